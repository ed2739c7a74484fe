/*
 * Binds the single_row_draft_photo layout to six typed fields: four TextViews, one ImageView and
 * one CardView. The one-argument inflate delegates to the three-argument one, which inflates,
 * attaches if asked, and then calls bind. bind can also be used alone on a root that is already
 * inflated. It looks the children up in the order the fields are declared and builds the binding
 * only when all six are found.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class SingleRowDraftPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final CardView ivDummy;

  @NonNull
  public final TextView recipientTxt;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each of the six lookups has succeeded.
   */
  private SingleRowDraftPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull ImageView coverImage, @NonNull TextView dateTxt,
      @NonNull CardView ivDummy, @NonNull TextView recipientTxt, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.coverImage = coverImage;
    this.dateTxt = dateTxt;
    this.ivDummy = ivDummy;
    this.recipientTxt = recipientTxt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowDraftPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowDraftPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the row's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.single_row_draft_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowDraftPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The layout id is cover_image while the field is coverImage; renaming the id in the layout
      // requires changing this reference too.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.iv_dummy;
      // ivDummy is stored as a CardView, so a view of another type under iv_dummy fails the
      // assignment with a ClassCastException rather than returning null.
      CardView ivDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy == null) {
        break missingId;
      }

      id = R.id.recipientTxt;
      TextView recipientTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientTxt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot
      // declares.
      return new SingleRowDraftPhotoBinding((ConstraintLayout) rootView, countText, coverImage,
          dateTxt, ivDummy, recipientTxt, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id, so with several missing views the layout must be
    // corrected and run again to find the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
