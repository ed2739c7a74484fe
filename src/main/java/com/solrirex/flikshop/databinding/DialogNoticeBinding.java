/*
 * Binds the dialog_notice layout to its ConstraintLayout root, an ImageView, two MaterialButtons
 * and two MaterialTextViews. The inflate overloads build the tree and pass it to bind. bind checks
 * the five ids in order and stops at the first one that is not found, throwing with that id's
 * resource name. Otherwise it returns a binding whose fields are all non-null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The layout must use MaterialButton, or a subclass of it, under these ids. A plain Button would
   * fail the cast where bind assigns it.
   */
  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialButton goBackBtn;

  @NonNull
  public final MaterialTextView materialTextView8;

  @NonNull
  public final MaterialTextView materialTextView9;

  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton continueBtn, @NonNull MaterialButton goBackBtn,
      @NonNull MaterialTextView materialTextView8, @NonNull MaterialTextView materialTextView9) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.goBackBtn = goBackBtn;
    this.materialTextView8 = materialTextView8;
    this.materialTextView9 = materialTextView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own view; the optional add
    // to the parent happens below.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    // When the flag is true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps to the throw after this block. For example, a missing goBackBtn leaves id
    // at R.id.goBackBtn, and the two text views are never looked up.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      MaterialButton goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.materialTextView8;
      MaterialTextView materialTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView8 == null) {
        break missingId;
      }

      id = R.id.materialTextView9;
      MaterialTextView materialTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView9 == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new DialogNoticeBinding((ConstraintLayout) rootView, closeBtn, continueBtn, goBackBtn,
          materialTextView8, materialTextView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
