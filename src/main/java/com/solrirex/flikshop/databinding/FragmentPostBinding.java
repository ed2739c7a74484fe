/*
 * Holds typed references to the views of the fragment_post layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up all twenty child views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. An instance is built only when every view is
 * found, and since all references are final it simply mirrors one inflated tree and keeps no other
 * state.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances exist only through bind, so holding one means the whole fragment_post tree matched the
 * expected ids and view types.
 */
public final class FragmentPostBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is the very object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is a child view found by id beneath rootView; none can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ConstraintLayout createPost;

  @NonNull
  public final ImageView messageSelected1;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView photoSelected2;

  @NonNull
  public final ImageView photoSelected3;

  @NonNull
  public final ImageView photoSelected4;

  @NonNull
  public final GridLayout postcardImagesGrid;

  /**
   * Holds a ShapeableImageView, not a text view; the separate field suggestedMsg1Text is the
   * TextView, looked up from suggested_msg_1_text.
   */
  @NonNull
  public final ShapeableImageView suggestedMessage1Text;

  @NonNull
  public final TextView suggestedMsg1Text;

  @NonNull
  public final ConstraintLayout suggestedPhoto1Layout;

  @NonNull
  public final ShapeableImageView suggestedPhoto2Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto2Layout;

  @NonNull
  public final TextView suggestedPhoto2Text;

  @NonNull
  public final ShapeableImageView suggestedPhoto3Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto3Layout;

  @NonNull
  public final TextView suggestedPhoto3Text;

  @NonNull
  public final ShapeableImageView suggestedPhoto4Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto4Layout;

  @NonNull
  public final TextView suggestedPhoto4Text;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the body just
   * stores each reference unchanged.
   */
  private FragmentPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseText,
      @NonNull ConstraintLayout createPost, @NonNull ImageView messageSelected1,
      @NonNull MaterialButton nextButton, @NonNull ImageView photoSelected2,
      @NonNull ImageView photoSelected3, @NonNull ImageView photoSelected4,
      @NonNull GridLayout postcardImagesGrid, @NonNull ShapeableImageView suggestedMessage1Text,
      @NonNull TextView suggestedMsg1Text, @NonNull ConstraintLayout suggestedPhoto1Layout,
      @NonNull ShapeableImageView suggestedPhoto2Image,
      @NonNull ConstraintLayout suggestedPhoto2Layout, @NonNull TextView suggestedPhoto2Text,
      @NonNull ShapeableImageView suggestedPhoto3Image,
      @NonNull ConstraintLayout suggestedPhoto3Layout, @NonNull TextView suggestedPhoto3Text,
      @NonNull ShapeableImageView suggestedPhoto4Image,
      @NonNull ConstraintLayout suggestedPhoto4Layout, @NonNull TextView suggestedPhoto4Text) {
    this.rootView = rootView;
    this.chooseText = chooseText;
    this.createPost = createPost;
    this.messageSelected1 = messageSelected1;
    this.nextButton = nextButton;
    this.photoSelected2 = photoSelected2;
    this.photoSelected3 = photoSelected3;
    this.photoSelected4 = photoSelected4;
    this.postcardImagesGrid = postcardImagesGrid;
    this.suggestedMessage1Text = suggestedMessage1Text;
    this.suggestedMsg1Text = suggestedMsg1Text;
    this.suggestedPhoto1Layout = suggestedPhoto1Layout;
    this.suggestedPhoto2Image = suggestedPhoto2Image;
    this.suggestedPhoto2Layout = suggestedPhoto2Layout;
    this.suggestedPhoto2Text = suggestedPhoto2Text;
    this.suggestedPhoto3Image = suggestedPhoto3Image;
    this.suggestedPhoto3Layout = suggestedPhoto3Layout;
    this.suggestedPhoto3Text = suggestedPhoto3Text;
    this.suggestedPhoto4Image = suggestedPhoto4Image;
    this.suggestedPhoto4Layout = suggestedPhoto4Layout;
    this.suggestedPhoto4Text = suggestedPhoto4Text;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, so repeated
   * calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout parameters of the XML root and
   * the new tree is left detached.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs; parent only lets the root's layout parameters be resolved.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, so the same root object is both added to
      // parent and passed on to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all twenty ids below among its
   * descendants; a missing id ends in a NullPointerException, and a root of another type ends in a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the error path with id still holding the id that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are absent: if both
      // choose_text and nextButton are missing, only choose_text is named, because the search
      // stops at the first miss.
      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.createPost;
      ConstraintLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.photo_selected_2;
      ImageView photoSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected2 == null) {
        break missingId;
      }

      id = R.id.photo_selected_3;
      ImageView photoSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected3 == null) {
        break missingId;
      }

      id = R.id.photo_selected_4;
      ImageView photoSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected4 == null) {
        break missingId;
      }

      id = R.id.postcard_images_grid;
      GridLayout postcardImagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (postcardImagesGrid == null) {
        break missingId;
      }

      id = R.id.suggested_message_1_text;
      ShapeableImageView suggestedMessage1Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage1Text == null) {
        break missingId;
      }

      id = R.id.suggested_msg_1_text;
      TextView suggestedMsg1Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMsg1Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_1_layout;
      ConstraintLayout suggestedPhoto1Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto1Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_image;
      ShapeableImageView suggestedPhoto2Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_layout;
      ConstraintLayout suggestedPhoto2Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_text;
      TextView suggestedPhoto2Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_image;
      ShapeableImageView suggestedPhoto3Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_layout;
      ConstraintLayout suggestedPhoto3Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_text;
      TextView suggestedPhoto3Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_image;
      ShapeableImageView suggestedPhoto4Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_layout;
      ConstraintLayout suggestedPhoto4Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_text;
      TextView suggestedPhoto4Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Text == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView happens here, after
      // every child has been found.
      return new FragmentPostBinding((ConstraintLayout) rootView, chooseText, createPost,
          messageSelected1, nextButton, photoSelected2, photoSelected3, photoSelected4,
          postcardImagesGrid, suggestedMessage1Text, suggestedMsg1Text, suggestedPhoto1Layout,
          suggestedPhoto2Image, suggestedPhoto2Layout, suggestedPhoto2Text, suggestedPhoto3Image,
          suggestedPhoto3Layout, suggestedPhoto3Text, suggestedPhoto4Image, suggestedPhoto4Layout,
          suggestedPhoto4Text);
    }
    // id holds the last value assigned before the break, for example R.id.nextButton when that
    // button is absent, and getResourceName turns it into a package:type/entry string such as
    // com.solrirex.flikshop:id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the resource
    // name, so the exact missing id shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
