/*
 * Binds the dialog_progress layout, exposing its RelativeLayout root both through getRoot and as
 * lodingView, plus the pd loading indicator inside it. bind needs only one lookup, so the only
 * view that can be reported missing is pd.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final RelativeLayout lodingView;

  @NonNull
  public final AVLoadingIndicatorView pd;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lodingView, @NonNull AVLoadingIndicatorView pd) {
    this.rootView = rootView;
    this.lodingView = lodingView;
    this.pd = pd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The root view itself serves as the loading view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout lodingView = (RelativeLayout) rootView;

      id = R.id.pd;
      AVLoadingIndicatorView pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      return new DialogProgressBinding((RelativeLayout) rootView, lodingView, pd);
    }
    // Reached only when pd is not found, so id here is always R.id.pd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
