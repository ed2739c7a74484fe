/*
 * Binds the item_team_members layout, which holds a name TextView and a ProfileImageView under a
 * ConstraintLayout root. inflate inflates detached, adds the root to parent only when
 * attachToParent is true, and hands it to bind. bind looks up name, then user_profile, and if
 * either is absent it throws, naming the first missing id.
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
import com.solrirex.flikshop.widget.ProfileImageView;

public final class ItemTeamMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's ProfileImageView; bind assigns the found view to this type with no check of
   * its own, so the layout must declare user_profile with that class or a ClassCastException
   * follows.
   */
  @NonNull
  public final ProfileImageView userProfile;

  private ItemTeamMembersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ProfileImageView userProfile) {
    this.rootView = rootView;
    this.name = name;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so any other root
      // type throws ClassCastException at this point.
      return new ItemTeamMembersBinding((ConstraintLayout) rootView, name, userProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
