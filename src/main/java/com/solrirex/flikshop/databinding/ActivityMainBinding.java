/*
 * Gives typed access to the views of the activity_main layout. Either inflate builds the view tree
 * and passes its root to bind, or a caller passes an existing root straight to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * On success it returns an object whose final fields all point into that one tree, including a
 * nested BottomNavigationBarBinding for the main_bottom subtree.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.widget.ProfileImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView availableCredits;

  @NonNull
  public final TextView details;

  /**
   * Filled by bind with the root view itself, not by an id lookup, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Wraps the main_bottom subtree, so its children are reached through this nested binding rather
   * than looked up again.
   */
  @NonNull
  public final BottomNavigationBarBinding mainBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarInfo;

  @NonNull
  public final ProfileImageView userProfile;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView availableCredits,
      @NonNull TextView details, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout flFragment, @NonNull BottomNavigationBarBinding mainBottom,
      @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout toolbarInfo,
      @NonNull ProfileImageView userProfile) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.availableCredits = availableCredits;
    this.details = details;
    this.drawerLayout = drawerLayout;
    this.flFragment = flFragment;
    this.mainBottom = mainBottom;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it. Attaching is
    // always false here and is done by hand below, so root is the layout's own top view. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this labeled block early leaves id set
    // to the first view not found. The lookup order therefore decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.available_credits;
      TextView availableCredits = ViewBindings.findChildViewById(rootView, id);
      if (availableCredits == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here and not the missing-view error.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      View mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }
      // Only reached once main_bottom exists. Building its binding is handed to
      // BottomNavigationBarBinding.bind.
      BottomNavigationBarBinding binding_mainBottom = BottomNavigationBarBinding.bind(mainBottom);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      RelativeLayout toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, appbarlayout, availableCredits,
          details, drawerLayout, flFragment, binding_mainBottom, toolbar, toolbarInfo, userProfile);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if only available_credits is absent, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
