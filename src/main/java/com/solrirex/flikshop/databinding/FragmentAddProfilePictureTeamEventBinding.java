/*
 * Binds the views of the team-event profile-picture layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds each required id in a fixed order, setting id
 * before each search so that a failed lookup leaves the missing id in it, and constructs the
 * object only when every view is found. A missing view raises a NullPointerException carrying the
 * resource name, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddProfilePictureTeamEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuePp;

  @NonNull
  public final ImageView chooseAPhoto;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalPhotoText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private and reached only from bind once every view is non-null; it stores the references
   * without further checks.
   */
  private FragmentAddProfilePictureTeamEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuePp, @NonNull ImageView chooseAPhoto,
      @NonNull ImageView finalImage, @NonNull TextView finalPhotoText, @NonNull ImageView imageLeft,
      @NonNull TextView skipButton, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnContinuePp = btnContinuePp;
    this.chooseAPhoto = chooseAPhoto;
    this.finalImage = finalImage;
    this.finalPhotoText = finalPhotoText;
    this.imageLeft = imageLeft;
    this.skipButton = skipButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the view to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentAddProfilePictureTeamEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfilePictureTeamEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the call returns the layout's root itself, with parent, when
    // given, only supplying LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_profile_picture_team_event, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it holds this layout and is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAddProfilePictureTeamEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups stop at the first failure: with both text2 and text3 missing, the search breaks at
    // text2, and only text2 is named in the message.
    missingId: {
      id = R.id.btn_continue_pp;
      MaterialButton btnContinuePp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePp == null) {
        break missingId;
      }

      id = R.id.choose_a_photo;
      // The result is cast to the local variable's type, so a view of the wrong type under this id
      // throws ClassCastException here instead of yielding null.
      ImageView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
        break missingId;
      }

      id = R.id.final_image;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.final_photo_text;
      TextView finalPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (finalPhotoText == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null, so no field of the new object
      // can be null.
      return new FragmentAddProfilePictureTeamEventBinding((ConstraintLayout) rootView, btnContinuePp,
          chooseAPhoto, finalImage, finalPhotoText, imageLeft, skipButton, text1, text2, text3);
    }
    // getResourceName gives the package:type/entry form, ending for example in id/skip_button when
    // skip_button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
