/*
 * Gives typed, non-null access to the six child views of the single_row_draft_postcard layout: a
 * cover ImageView, a deleteIcon ImageView, a CardView and three TextViews. Both inflate overloads
 * produce a root and pass it to bind. bind searches for each id in turn and stops at the first
 * absent one. Otherwise it wraps the root and the six views in one object whose fields are all
 * final.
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

public final class SingleRowDraftPostcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CardView ivDummy;

  @NonNull
  public final TextView recipientTxt;

  @NonNull
  public final TextView titleText;

  /**
   * All six views arrive already checked, so the constructor only stores them.
   */
  private SingleRowDraftPostcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView dateTxt, @NonNull ImageView deleteIcon,
      @NonNull CardView ivDummy, @NonNull TextView recipientTxt, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.dateTxt = dateTxt;
    this.deleteIcon = deleteIcon;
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
  public static SingleRowDraftPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-based layout params are created for the root; the caller
    // supplies them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowDraftPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred because inflating with attachToRoot true would return the parent
    // instead of the row, and bind needs the row.
    View root = inflater.inflate(R.layout.single_row_draft_postcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowDraftPostcardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // This order decides which id the exception names when several are absent; cover_image is
      // checked first.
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

      // deleteIcon is required like the rest, so a layout without a view under this id makes bind
      // throw.
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_dummy;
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

      // The root and all six children are fixed at construction; rebinding a different root needs
      // a new call to bind.
      return new SingleRowDraftPostcardBinding((ConstraintLayout) rootView, coverImage, dateTxt,
          deleteIcon, ivDummy, recipientTxt, titleText);
    }
    // By this point id is the id whose lookup failed, for example R.id.deleteIcon if the cover
    // image and date were found but the delete icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
