/*
 * Binds the views of the fragment_profile_picture layout to typed final fields, so callers can
 * reach them without looking up ids themselves. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all six are found. A caller that already holds a view tree from this layout
 * can call bind directly.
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

public final class FragmentProfilePictureBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the given view to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dontWorryText;

  @NonNull
  public final ProfileImageView profileImageView;

  @NonNull
  public final TextView profilePicText;

  @NonNull
  public final MaterialButton sendProfilePicButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tapText;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the fields are
   * then set once and never change.
   */
  private FragmentProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dontWorryText, @NonNull ProfileImageView profileImageView,
      @NonNull TextView profilePicText, @NonNull MaterialButton sendProfilePicButton,
      @NonNull TextView skip, @NonNull TextView tapText) {
    this.rootView = rootView;
    this.dontWorryText = dontWorryText;
    this.profileImageView = profileImageView;
    this.profilePicText = profilePicText;
    this.sendProfilePicButton = sendProfilePicButton;
    this.skip = skip;
    this.tapText = tapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the root is added afterwards if asked. Passing parent
    // still lets the inflater build layout params that suit that parent. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first view that is absent, so only that one is reported. For example, if
    // dont_worry_text is found but profileImageView is not, id holds R.id.profileImageView when
    // the block is left.
    missingId: {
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

      id = R.id.sendProfilePicButton;
      MaterialButton sendProfilePicButton = ViewBindings.findChildViewById(rootView, id);
      if (sendProfilePicButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tap_text;
      TextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast here is what requires the root
      // to be a ConstraintLayout.
      return new FragmentProfilePictureBinding((ConstraintLayout) rootView, dontWorryText,
          profileImageView, profilePicText, sendProfilePicButton, skip, tapText);
    }
    // Runs only after a break, and id still holds the one view that was not found, because each id
    // is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
