/*
 * Binds the item_image layout: a CheckBox and an ImageView located by ID, and the ConstraintLayout
 * root, exposed both as getRoot and as the constraint field. inflate and bind form the usual
 * two-step path. bind resolves checkbox_photo, casts the root, then resolves image_thumbnail,
 * throwing a NullPointerException that names whichever ID is missing first.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxPhoto;

  /**
   * The root view itself, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageThumbnail;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxPhoto,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageThumbnail) {
    this.rootView = rootView;
    this.checkboxPhoto = checkboxPhoto;
    this.constraint = constraint;
    this.imageThumbnail = imageThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters; nothing is attached
    // by the inflater, leaving that to the caller's flag.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_photo;
      CheckBox checkboxPhoto = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPhoto == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps checkbox_photo until the next step reassigns
      // it. The error can only ever name checkbox_photo or image_thumbnail.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, checkboxPhoto, constraint,
          imageThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
