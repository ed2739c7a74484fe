/*
 * Binds back_layout, whose RelativeLayout root doubles as the backLayoutJoinTeamEvent field and
 * holds a single iv_back image. inflate creates the tree and bind casts the root and finds that
 * one child by id. bind returns the pair in one object, or throws NullPointerException naming
 * iv_back if the image is absent.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class BackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view again, stored under a second name. Both it and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout backLayoutJoinTeamEvent;

  @NonNull
  public final ImageView ivBack;

  private BackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayoutJoinTeamEvent, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.backLayoutJoinTeamEvent = backLayoutJoinTeamEvent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and without a check, so a root of another type throws ClassCastException before
      // iv_back is searched for.
      RelativeLayout backLayoutJoinTeamEvent = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new BackLayoutBinding((RelativeLayout) rootView, backLayoutJoinTeamEvent, ivBack);
    }
    // With only one lookup, id is always R.id.iv_back when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
