/*
 * Holds typed references to the views of the fragment_home layout, whose root is a ScrollView.
 * Either inflate overload turns the layout resource into a view tree and passes it to bind. bind
 * looks up all nine required ids in order and casts the root last. It builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

/**
 * Created only by bind, so each public field refers to a view that was found in the tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot. Unlike the public fields, it is not found by an id
   * lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView comingFlikbook;

  @NonNull
  public final AppCompatImageView comingLetter;

  @NonNull
  public final AppCompatImageView comingPhoto;

  @NonNull
  public final AppCompatImageView comingPostcard;

  @NonNull
  public final AppCompatImageView sendFlikbook;

  @NonNull
  public final AppCompatImageView sendLetter;

  @NonNull
  public final AppCompatImageView sendPhoto;

  @NonNull
  public final AppCompatImageView sendPostcard;

  @NonNull
  public final LinearLayout showStatusLayout;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView comingFlikbook, @NonNull AppCompatImageView comingLetter,
      @NonNull AppCompatImageView comingPhoto, @NonNull AppCompatImageView comingPostcard,
      @NonNull AppCompatImageView sendFlikbook, @NonNull AppCompatImageView sendLetter,
      @NonNull AppCompatImageView sendPhoto, @NonNull AppCompatImageView sendPostcard,
      @NonNull LinearLayout showStatusLayout) {
    this.rootView = rootView;
    this.comingFlikbook = comingFlikbook;
    this.comingLetter = comingLetter;
    this.comingPhoto = comingPhoto;
    this.comingPostcard = comingPostcard;
    this.sendFlikbook = sendFlikbook;
    this.sendLetter = sendLetter;
    this.sendPhoto = sendPhoto;
    this.sendPostcard = sendPostcard;
    this.showStatusLayout = showStatusLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. A non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView containing all nine ids. The root's type is checked only after
   * every lookup passes.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that failed.
    int id;
    // A null lookup breaks out of this block and skips the return. Only the first absent id in
    // this order is reported.
    missingId: {
      id = R.id.coming_flikbook;
      AppCompatImageView comingFlikbook = ViewBindings.findChildViewById(rootView, id);
      if (comingFlikbook == null) {
        break missingId;
      }

      id = R.id.coming_letter;
      AppCompatImageView comingLetter = ViewBindings.findChildViewById(rootView, id);
      if (comingLetter == null) {
        break missingId;
      }

      id = R.id.coming_photo;
      AppCompatImageView comingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (comingPhoto == null) {
        break missingId;
      }

      id = R.id.coming_postcard;
      AppCompatImageView comingPostcard = ViewBindings.findChildViewById(rootView, id);
      if (comingPostcard == null) {
        break missingId;
      }

      id = R.id.send_flikbook;
      AppCompatImageView sendFlikbook = ViewBindings.findChildViewById(rootView, id);
      if (sendFlikbook == null) {
        break missingId;
      }

      id = R.id.send_letter;
      AppCompatImageView sendLetter = ViewBindings.findChildViewById(rootView, id);
      if (sendLetter == null) {
        break missingId;
      }

      id = R.id.send_photo;
      AppCompatImageView sendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoto == null) {
        break missingId;
      }

      id = R.id.send_postcard;
      AppCompatImageView sendPostcard = ViewBindings.findChildViewById(rootView, id);
      if (sendPostcard == null) {
        break missingId;
      }

      id = R.id.showStatusLayout;
      LinearLayout showStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (showStatusLayout == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type raises ClassCastException
      // only when every id was found.
      return new FragmentHomeBinding((ScrollView) rootView, comingFlikbook, comingLetter,
          comingPhoto, comingPostcard, sendFlikbook, sendLetter, sendPhoto, sendPostcard,
          showStatusLayout);
    }
    // Example message: "Missing required view with ID: com.solrirex.flikshop:id/showStatusLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
