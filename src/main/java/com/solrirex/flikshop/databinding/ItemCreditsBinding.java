/*
 * Binds the item_credits layout: one ConstraintLayout root and four TextViews found by ID. The
 * root is exposed twice, as the private rootView behind getRoot and as the public constraint
 * field. bind casts the root directly instead of searching for it, then resolves the four text
 * views in order and throws naming the first absent ID.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is never searched for, so it cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView creditsValue;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView tvDollerOne;

  private ItemCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView credit,
      @NonNull TextView creditsValue, @NonNull TextView discountValue,
      @NonNull TextView tvDollerOne) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.credit = credit;
    this.creditsValue = creditsValue;
    this.discountValue = discountValue;
    this.tvDollerOne = tvDollerOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a ConstraintLayout fails with
      // ClassCastException at once. id is still unassigned at this point, which compiles because
      // no break precedes the first assignment below.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credits_value;
      TextView creditsValue = ViewBindings.findChildViewById(rootView, id);
      if (creditsValue == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.tv_doller_one;
      TextView tvDollerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDollerOne == null) {
        break missingId;
      }

      // rootView and constraint receive the same object, so both fields and getRoot refer to one
      // view.
      return new ItemCreditsBinding((ConstraintLayout) rootView, constraint, credit, creditsValue,
          discountValue, tvDollerOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
