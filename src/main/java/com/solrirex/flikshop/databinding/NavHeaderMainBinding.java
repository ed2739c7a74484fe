/*
 * Binds the nav_header_main layout to final typed fields: a ConstraintLayout root holding the
 * credits and user_name text views, a LinearLayout and a ProfileImageView. Callers either inflate
 * the layout, which passes the new root to bind(), or call bind() on a header view that already
 * exists. bind() resolves the four children in order, then either returns a fully populated object
 * or throws.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.widget.ProfileImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credits;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ProfileImageView userProfile;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView credits,
      @NonNull LinearLayout linearLayout, @NonNull TextView userName,
      @NonNull ProfileImageView userProfile) {
    this.rootView = rootView;
    this.credits = credits;
    this.linearLayout = linearLayout;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The four lookups run in field order and stop at the first miss, so if both credits and
    // user_name are absent, the exception names only credits.
    int id;
    missingId: {
      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      // findChildViewById assigns its result to the declared type without a check of its own. A
      // view with id user_profile that is not a ProfileImageView therefore fails with
      // ClassCastException rather than the missing-view exception.
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((ConstraintLayout) rootView, credits, linearLayout, userName,
          userProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
