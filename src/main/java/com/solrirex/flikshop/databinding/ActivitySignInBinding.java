/*
 * Binds the views of the activity_sign_in layout to typed fields. The two inflate overloads
 * inflate the layout and pass its root to bind. bind searches the root for the toolbar, credits
 * text, profile image and other required views by id. It returns one object holding all of them,
 * or throws NullPointerException with the name of the first id that was not found. The root view
 * must be a RelativeLayout, because it is both cast and stored as drawerLayout.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView details;

  /**
   * This is the root view itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final TextView toolbarAvailableCredits;

  @NonNull
  public final RelativeLayout toolbarInfo;

  @NonNull
  public final MaterialToolbar toolbarSignin;

  @NonNull
  public final ProfileImageView userProfile;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView details,
      @NonNull RelativeLayout drawerLayout, @NonNull TextView toolbarAvailableCredits,
      @NonNull RelativeLayout toolbarInfo, @NonNull MaterialToolbar toolbarSignin,
      @NonNull ProfileImageView userProfile) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.details = details;
    this.drawerLayout = drawerLayout;
    this.toolbarAvailableCredits = toolbarAvailableCredits;
    this.toolbarInfo = toolbarInfo;
    this.toolbarSignin = toolbarSignin;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result has no parent-specific layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup in this block returns null, control jumps past the return to the error path
    // with id still holding that lookup's id.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // A cast, not a search, so a root of another type fails with ClassCastException before the
      // later lookups run.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_available_credits;
      TextView toolbarAvailableCredits = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvailableCredits == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      RelativeLayout toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_signin;
      MaterialToolbar toolbarSignin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignin == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new ActivitySignInBinding((RelativeLayout) rootView, appbarlayout, details,
          drawerLayout, toolbarAvailableCredits, toolbarInfo, toolbarSignin, userProfile);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
