/*
 * Binds the dialog_circular_progress layout to its ConstraintLayout root and three children: a
 * CustomProgressBar, a TextView and a platform ProgressBar. The inflate overloads create the tree
 * and hand it to bind. bind checks the three ids in order and either returns the filled binding or
 * throws, naming the first id it could not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.utils.CustomProgressBar;

public final class DialogCircularProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomProgressBar, so the layout must declare that class under this id.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogCircularProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressBar customProgressBar, @NonNull TextView percentageTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.percentageTextView = percentageTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's ConstraintLayout rather than the parent,
    // even when a parent is passed for its layout params.
    View root = inflater.inflate(R.layout.dialog_circular_progress, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircularProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.custom_progress_bar;
      CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.percentage_text_view;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogCircularProgressBinding((ConstraintLayout) rootView, customProgressBar,
          percentageTextView, progressBar);
    }
    // Reached only through a break, so id names the first missing view. For example, a layout
    // lacking percentage_text_view reports that id, and progress_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
