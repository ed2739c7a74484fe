/*
 * Binds the item_free_credits layout, which needs just one looked-up view, the checkbox1 CheckBox;
 * the ConstraintLayout root is exposed both through getRoot and as layoutCheck. inflate passes the
 * new tree to bind, which throws a NullPointerException naming checkbox1 if it is absent.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemFreeCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final ConstraintLayout layoutCheck;

  private ItemFreeCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull ConstraintLayout layoutCheck) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.layoutCheck = layoutCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so attaching to a parent never changes which
    // view is bound.
    return bind(root);
  }

  @NonNull
  public static ItemFreeCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // checkbox1 is the only ID checked, so it is the only name the error message below can ever
      // contain.
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootView and layoutCheck are one object; a
      // root of another type throws ClassCastException here.
      ConstraintLayout layoutCheck = (ConstraintLayout) rootView;

      return new ItemFreeCreditsBinding((ConstraintLayout) rootView, checkbox1, layoutCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
