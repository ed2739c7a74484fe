/*
 * Binds the confetti layout, which contains an order-history button, two images and several text
 * views, to one object whose fields are never null. inflate creates the tree and hands it to bind,
 * and bind checks each of the nine child ids in order. When all of them are found, it casts the
 * root to ConstraintLayout and stores every view. Otherwise it throws an exception that names the
 * first id it could not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfettiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the whole inflated tree, not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backLayoutOrder;

  @NonNull
  public final MaterialButton btnCheckOrderHistory;

  @NonNull
  public final ImageView chooseAPhoto;

  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final TextView extraTxt;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalPhotoText;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView textLink;

  /**
   * Private; only bind calls it, after each of the nine lookups has returned a view.
   */
  private FragmentConfettiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backLayoutOrder, @NonNull MaterialButton btnCheckOrderHistory,
      @NonNull ImageView chooseAPhoto, @NonNull TextView copyLinkText, @NonNull TextView extraTxt,
      @NonNull ImageView finalImage, @NonNull TextView finalPhotoText,
      @NonNull TextView shareLinkText, @NonNull TextView textLink) {
    this.rootView = rootView;
    this.backLayoutOrder = backLayoutOrder;
    this.btnCheckOrderHistory = btnCheckOrderHistory;
    this.chooseAPhoto = chooseAPhoto;
    this.copyLinkText = copyLinkText;
    this.extraTxt = extraTxt;
    this.finalImage = finalImage;
    this.finalPhotoText = finalPhotoText;
    this.shareLinkText = shareLinkText;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfettiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the root pick up that parent's layout
    // params without being added to it yet.
    View root = inflater.inflate(R.layout.fragment_confetti, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only on request; a null parent together with true would throw
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfettiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only the first missing view in this order is reported; if back_layout_order is absent, the
      // views after it are never looked up.
      id = R.id.back_layout_order;
      RelativeLayout backLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutOrder == null) {
        break missingId;
      }

      id = R.id.btn_check_order_history;
      MaterialButton btnCheckOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrderHistory == null) {
        break missingId;
      }

      // chooseAPhoto and finalImage are both ImageViews, and each must resolve under its own id.
      id = R.id.choose_a_photo;
      ImageView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
        break missingId;
      }

      id = R.id.copy_link_text;
      TextView copyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkText == null) {
        break missingId;
      }

      id = R.id.extra_txt;
      TextView extraTxt = ViewBindings.findChildViewById(rootView, id);
      if (extraTxt == null) {
        break missingId;
      }

      id = R.id.final_image;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.final_photo_text;
      TextView finalPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (finalPhotoText == null) {
        break missingId;
      }

      id = R.id.share_link_text;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // All nine views were found by this point; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentConfettiBinding((ConstraintLayout) rootView, backLayoutOrder,
          btnCheckOrderHistory, chooseAPhoto, copyLinkText, extraTxt, finalImage, finalPhotoText,
          shareLinkText, textLink);
    }
    // id is the value left by the last assignment before the break, which is the id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
