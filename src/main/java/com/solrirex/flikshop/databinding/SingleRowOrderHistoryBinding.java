/*
 * Maps the single_row_order_history layout to seven typed fields: an ImageView, a CardView and
 * five TextViews named text1 through text5. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the seven ids one after another and constructs the binding only
 * if every lookup succeeds. Otherwise it throws a NullPointerException that names the first absent
 * id.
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

public final class SingleRowOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CardView ivDummy;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * The constructor only stores references; all validation happens in bind before this is called.
   */
  private SingleRowOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull CardView ivDummy, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.ivDummy = ivDummy;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attachToRoot false keeps the returned
    // view as the row root.
    View root = inflater.inflate(R.layout.single_row_order_history, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_dummy;
      CardView ivDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy == null) {
        break missingId;
      }

      // text1 to text5 are looked up in numeric order, so if text3 and text5 are both absent the
      // exception names text3.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Each TextView lookup is independent; a layout that declares text3 as a different view type
      // fails the assignment with a ClassCastException.
      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The seven views go to the constructor in the same order as its parameters; swapping two
      // same-typed TextViews here would still compile.
      return new SingleRowOrderHistoryBinding((ConstraintLayout) rootView, coverImage, ivDummy,
          text1, text2, text3, text4, text5);
    }
    // id holds the last attempted id because it is assigned before each lookup and never changed
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
