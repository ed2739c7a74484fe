/*
 * Gives typed access to the views of the change-profile-picture layout. inflate builds the view
 * tree and passes it to bind, and callers can also call bind on a tree inflated elsewhere. bind
 * looks up each required child by id, in a fixed order, and either builds the binding or throws,
 * so every public field is non-null once an instance exists.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentChangeProfilePictureBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind fills it by casting the supplied view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeProfilePicButton;

  @NonNull
  public final TextView dontWorryText;

  @NonNull
  public final ProfileImageView profileImageView;

  @NonNull
  public final TextView profilePicText;

  @NonNull
  public final TextView tapText;

  /**
   * Private so that instances come only from bind, and only after all five lookups have returned a
   * view.
   */
  private FragmentChangeProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeProfilePicButton, @NonNull TextView dontWorryText,
      @NonNull ProfileImageView profileImageView, @NonNull TextView profilePicText,
      @NonNull TextView tapText) {
    this.rootView = rootView;
    this.changeProfilePicButton = changeProfilePicButton;
    this.dontWorryText = dontWorryText;
    this.profileImageView = profileImageView;
    this.profilePicText = profilePicText;
    this.tapText = tapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view itself; a non-null parent is still used to
    // build the root's layout params, and the view is attached below only if the caller asked.
    View root = inflater.inflate(R.layout.fragment_change_profile_picture, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfilePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The views are checked in this order and the block stops at the first gap, so only one
      // missing view is ever reported; with both dont_worry_text and tap_text absent, id still
      // holds R.id.dont_worry_text when the block breaks.
      id = R.id.changeProfilePicButton;
      MaterialButton changeProfilePicButton = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePicButton == null) {
        break missingId;
      }

      id = R.id.dont_worry_text;
      TextView dontWorryText = ViewBindings.findChildViewById(rootView, id);
      if (dontWorryText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ProfileImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_pic_text;
      TextView profilePicText = ViewBindings.findChildViewById(rootView, id);
      if (profilePicText == null) {
        break missingId;
      }

      id = R.id.tap_text;
      TextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, but it
      // runs only after every lookup has succeeded.
      return new FragmentChangeProfilePictureBinding((ConstraintLayout) rootView,
          changeProfilePicButton, dontWorryText, profileImageView, profilePicText, tapText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
