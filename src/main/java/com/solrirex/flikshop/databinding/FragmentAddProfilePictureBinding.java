/*
 * Binds the views of the add-profile-picture layout to typed fields, including an included
 * back-arrow section wrapped in its own TitleBackArrowBinding. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each required id in order and builds the object
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentAddProfilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the back_arrow view rather than the View itself, so callers reach
   * that section's children through backArrow.
   */
  @NonNull
  public final TitleBackArrowBinding backArrow;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ProfileImageView profileImageView;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView tapText;

  private FragmentAddProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnContinue,
      @NonNull ProfileImageView profileImageView, @NonNull TextView register,
      @NonNull TextView registerText, @NonNull TextView tapText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnContinue = btnContinue;
    this.profileImageView = profileImageView;
    this.register = register;
    this.registerText = registerText;
    this.tapText = tapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from.
   */
  @NonNull
  public static FragmentAddProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned and parent only supplies
    // LayoutParams; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentAddProfilePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      // The nested bind runs as soon as back_arrow is found and before the remaining lookups, so
      // any failure it raises comes ahead of the checks for btn_continue and the rest.
      TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ProfileImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tap_text;
      TextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      // Passes binding_backArrow, not the raw back_arrow View, into the constructor.
      return new FragmentAddProfilePictureBinding((ConstraintLayout) rootView, binding_backArrow,
          btnContinue, profileImageView, register, registerText, tapText);
    }
    // Gives the failing id as its resource name, ending for example in id/tap_text when only
    // tap_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
