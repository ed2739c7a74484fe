/*
 * Gives typed access to the views of the cover photo layout, so callers look each one up once
 * instead of calling findViewById repeatedly. Both inflate overloads build the view tree and end
 * in bind, and bind can also be given a tree that was inflated elsewhere. bind looks up all ten
 * child views and then either builds the holder or throws, so a binding that is returned never has
 * a null field. getRoot returns the top-level ConstraintLayout, which the caller places on screen.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and is set once in the constructor, so a binding always points at the same
 * view instances as the tree it was made from.
 */
public final class FragmentCoverPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCoverPhotoTextView;

  @NonNull
  public final MaterialButton addPhotosButton;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final ImageView choosePhotoImageView;

  @NonNull
  public final TextView choosePhotoTextView;

  @NonNull
  public final ConstraintLayout coverPhotoBackground;

  @NonNull
  public final ImageView coverPhotoImageView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final TextView sendFlikbookTextView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private FragmentCoverPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCoverPhotoTextView, @NonNull MaterialButton addPhotosButton,
      @NonNull RelativeLayout backButtonLayout, @NonNull ImageView choosePhotoImageView,
      @NonNull TextView choosePhotoTextView, @NonNull ConstraintLayout coverPhotoBackground,
      @NonNull ImageView coverPhotoImageView, @NonNull ImageButton deleteImageButton,
      @NonNull ImageButton editImageButton, @NonNull TextView sendFlikbookTextView) {
    this.rootView = rootView;
    this.addCoverPhotoTextView = addCoverPhotoTextView;
    this.addPhotosButton = addPhotosButton;
    this.backButtonLayout = backButtonLayout;
    this.choosePhotoImageView = choosePhotoImageView;
    this.choosePhotoTextView = choosePhotoTextView;
    this.coverPhotoBackground = coverPhotoBackground;
    this.coverPhotoImageView = coverPhotoImageView;
    this.deleteImageButton = deleteImageButton;
    this.editImageButton = editImageButton;
    this.sendFlikbookTextView = sendFlikbookTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentCoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when a parent is given. The parent only
    // supplies layout params, and attaching happens on the next lines, so every path reaches bind
    // with the same detached root.
    View root = inflater.inflate(R.layout.fragment_cover_photo, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, because the constructor call
   * casts it.
   */
  @NonNull
  public static FragmentCoverPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field-name order and id is set before each one. If both back_button_layout
    // and edit_image_button are missing, the break leaves id on back_button_layout, and only that
    // one is reported.
    missingId: {
      id = R.id.add_cover_photo_text_view;
      TextView addCoverPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCoverPhotoTextView == null) {
        break missingId;
      }

      id = R.id.add_photos_button;
      MaterialButton addPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.choose_photo_image_view;
      ImageView choosePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoImageView == null) {
        break missingId;
      }

      id = R.id.choose_photo_text_view;
      TextView choosePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoTextView == null) {
        break missingId;
      }

      id = R.id.cover_photo_background;
      ConstraintLayout coverPhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverPhotoBackground == null) {
        break missingId;
      }

      id = R.id.cover_photo_image_view;
      ImageView coverPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverPhotoImageView == null) {
        break missingId;
      }

      id = R.id.delete_image_button;
      ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.edit_image_button;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.send_flikbook_text_view;
      TextView sendFlikbookTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendFlikbookTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast of the root happens here, after the
      // child checks.
      return new FragmentCoverPhotoBinding((ConstraintLayout) rootView, addCoverPhotoTextView,
          addPhotosButton, backButtonLayout, choosePhotoImageView, choosePhotoTextView,
          coverPhotoBackground, coverPhotoImageView, deleteImageButton, editImageButton,
          sendFlikbookTextView);
    }
    // Turns the numeric id back into its full resource name, in the package:id/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
