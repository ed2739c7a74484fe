/*
 * Binds the item_suggested_photo layout: a root ConstraintLayout, also exposed as constraint,
 * holding a ShapeableImageView thumbnail, an isSelected container and a selection image. inflate
 * produces the tree detached, attaches it only when asked and passes it to bind. bind finds the
 * three children by id and throws if any is absent. The fields are final, so one binding stays
 * tied to one inflated view.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSuggestedPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeableImageView imageThumbnail;

  @NonNull
  public final ConstraintLayout isSelected;

  @NonNull
  public final ImageView messageSelected1;

  private ItemSuggestedPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ShapeableImageView imageThumbnail,
      @NonNull ConstraintLayout isSelected, @NonNull ImageView messageSelected1) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageThumbnail = imageThumbnail;
    this.isSelected = isSelected;
    this.messageSelected1 = messageSelected1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here; the view joins parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_suggested_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails with ClassCastException here, before any id is
      // checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.image_thumbnail;
      ShapeableImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ConstraintLayout isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      return new ItemSuggestedPhotoBinding((ConstraintLayout) rootView, constraint, imageThumbnail,
          isSelected, messageSelected1);
    }
    // Reached only through break, with id set to the first lookup that returned null. For example,
    // if the thumbnail was found but isSelected was not, id is R.id.isSelected, and its resource
    // name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
