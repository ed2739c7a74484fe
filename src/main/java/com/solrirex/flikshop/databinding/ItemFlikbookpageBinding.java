/*
 * Binds the item_flikbookpage layout: a CheckBox and two TextViews found by ID, plus the
 * ConstraintLayout root, which is exposed both through getRoot and as the public layoutCheck
 * field. inflate feeds bind, and bind checks the views in order, stopping with a
 * NullPointerException that names the first ID it could not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemFlikbookpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cboxTwelve;

  @NonNull
  public final TextView creditsTxt;

  /**
   * Holds the root itself, not a child, so setting properties on it changes the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final TextView textFlikbook;

  private ItemFlikbookpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cboxTwelve, @NonNull TextView creditsTxt,
      @NonNull ConstraintLayout layoutCheck, @NonNull TextView textFlikbook) {
    this.rootView = rootView;
    this.cboxTwelve = cboxTwelve;
    this.creditsTxt = creditsTxt;
    this.layoutCheck = layoutCheck;
    this.textFlikbook = textFlikbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlikbookpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlikbookpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flikbookpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlikbookpageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbox_twelve;
      CheckBox cboxTwelve = ViewBindings.findChildViewById(rootView, id);
      if (cboxTwelve == null) {
        break missingId;
      }

      id = R.id.credits_txt;
      TextView creditsTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditsTxt == null) {
        break missingId;
      }

      // Unlike the other fields, layoutCheck is taken by casting the root rather than by lookup,
      // so it sits between lookups without touching id. A non-ConstraintLayout root still passes
      // the cbox_twelve and credits_txt lookups first and then throws ClassCastException here.
      ConstraintLayout layoutCheck = (ConstraintLayout) rootView;

      id = R.id.text_flikbook;
      TextView textFlikbook = ViewBindings.findChildViewById(rootView, id);
      if (textFlikbook == null) {
        break missingId;
      }

      return new ItemFlikbookpageBinding((ConstraintLayout) rootView, cboxTwelve, creditsTxt,
          layoutCheck, textFlikbook);
    }
    // When text_flikbook is the only absent view, id still holds it after the cast step, so the
    // message names text_flikbook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
