/*
 * Binds layout_draft_dialog: a ConstraintLayout holding a close image, cancel and delete
 * MaterialButtons, a created-date MaterialTextView, a draft image, a LinearLayout and two more
 * MaterialTextViews. inflate creates the tree without attaching it, adds it to parent when
 * attachToParent is true and passes it to bind. bind resolves all eight children by id in a fixed
 * order; the first missing one stops the search and raises a NullPointerException carrying its
 * resource name. The binding is built only when all eight are found, and callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDraftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton draftCancel;

  @NonNull
  public final MaterialTextView draftCreatedDate;

  @NonNull
  public final MaterialButton draftDelete;

  @NonNull
  public final ImageView draftImage;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final MaterialTextView materialTextView13;

  @NonNull
  public final MaterialTextView materialTextView8;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private LayoutDraftDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton draftCancel, @NonNull MaterialTextView draftCreatedDate,
      @NonNull MaterialButton draftDelete, @NonNull ImageView draftImage,
      @NonNull LinearLayout linearLayout7, @NonNull MaterialTextView materialTextView13,
      @NonNull MaterialTextView materialTextView8) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.draftCancel = draftCancel;
    this.draftCreatedDate = draftCreatedDate;
    this.draftDelete = draftDelete;
    this.draftImage = draftImage;
    this.linearLayout7 = linearLayout7;
    this.materialTextView13 = materialTextView13;
    this.materialTextView8 = materialTextView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params; the tree is added to parent only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_draft_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraftDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run closeBtn, draftCancel, draftCreatedDate, draftDelete, draftImage,
      // linearLayout7, materialTextView13, materialTextView8, and id is reassigned before each
      // one. So a layout lacking draftDelete but having the first three throws with the name of
      // draftDelete.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.draftCancel;
      MaterialButton draftCancel = ViewBindings.findChildViewById(rootView, id);
      if (draftCancel == null) {
        break missingId;
      }

      id = R.id.draftCreatedDate;
      MaterialTextView draftCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (draftCreatedDate == null) {
        break missingId;
      }

      id = R.id.draftDelete;
      MaterialButton draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draftImage;
      ImageView draftImage = ViewBindings.findChildViewById(rootView, id);
      if (draftImage == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.materialTextView13;
      MaterialTextView materialTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView13 == null) {
        break missingId;
      }

      id = R.id.materialTextView8;
      MaterialTextView materialTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView8 == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only once every child exists.
      return new LayoutDraftDialogBinding((ConstraintLayout) rootView, closeBtn, draftCancel,
          draftCreatedDate, draftDelete, draftImage, linearLayout7, materialTextView13,
          materialTextView8);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
