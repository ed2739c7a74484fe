/*
 * Binds the nav_header_main_moe layout, whose root is a LinearLayout, to final fields. These are
 * the credits, creditsText and user_name text views, the creditsView LinearLayout and the
 * user_profile ImageView. inflate() creates the tree and hands the root to bind(), and bind() can
 * also be used on a tree that was inflated elsewhere. The object only holds references and does
 * not change any view.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class NavHeaderMainMoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView creditsText;

  @NonNull
  public final LinearLayout creditsView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userProfile;

  private NavHeaderMainMoeBinding(@NonNull LinearLayout rootView, @NonNull TextView credits,
      @NonNull TextView creditsText, @NonNull LinearLayout creditsView, @NonNull TextView userName,
      @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.credits = credits;
    this.creditsText = creditsText;
    this.creditsView = creditsView;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainMoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainMoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main_moe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainMoeBinding bind(@NonNull View rootView) {
    // Five lookups run in a fixed order, and each sets id first. A failed lookup therefore leaves
    // id on the missing resource, and the code after the block reports it. Only the first missing
    // view is named.
    int id;
    missingId: {
      id = R.id.credits;
      // findChildViewById searches below the root, through each child in turn, and returns the
      // first match. The root's own id is never matched, and a repeated id resolves to the
      // earliest child subtree.
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.creditsText;
      TextView creditsText = ViewBindings.findChildViewById(rootView, id);
      if (creditsText == null) {
        break missingId;
      }

      id = R.id.creditsView;
      LinearLayout creditsView = ViewBindings.findChildViewById(rootView, id);
      if (creditsView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new NavHeaderMainMoeBinding((LinearLayout) rootView, credits, creditsText, creditsView,
          userName, userProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
