/*
 * Binds the views of the fragment_profile_picture_options_bottom_sheet layout to typed final
 * fields. inflate creates the tree and hands it to bind. bind looks up six children by id in order
 * and stops at the first one missing, throwing with its resource name; if all are found, it builds
 * the binding through the private constructor. getRoot returns the root, cast to ConstraintLayout,
 * for the caller to display.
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

public final class FragmentProfilePictureOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with a different
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View ivPinSheet;

  /**
   * Same widget type as openGallery; the two are told apart only by the id each was found under.
   */
  @NonNull
  public final ProfileImageView openCamera;

  @NonNull
  public final TextView openCameraText;

  @NonNull
  public final ProfileImageView openGallery;

  @NonNull
  public final TextView openGalleryText;

  @NonNull
  public final TextView profilePicText;

  /**
   * Reachable only through bind, so each field holds a view that was found non-null.
   */
  private FragmentProfilePictureOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivPinSheet, @NonNull ProfileImageView openCamera,
      @NonNull TextView openCameraText, @NonNull ProfileImageView openGallery,
      @NonNull TextView openGalleryText, @NonNull TextView profilePicText) {
    this.rootView = rootView;
    this.ivPinSheet = ivPinSheet;
    this.openCamera = openCamera;
    this.openCameraText = openCameraText;
    this.openGallery = openGallery;
    this.openGalleryText = openGalleryText;
    this.profilePicText = profilePicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePictureOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only on request. A non-null parent still
    // shapes its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_picture_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error names the earliest one in this
      // sequence, here iv_pin_sheet.
      id = R.id.iv_pin_sheet;
      View ivPinSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSheet == null) {
        break missingId;
      }

      id = R.id.open_camera;
      ProfileImageView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_camera_text;
      TextView openCameraText = ViewBindings.findChildViewById(rootView, id);
      if (openCameraText == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      ProfileImageView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.open_gallery_text;
      TextView openGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryText == null) {
        break missingId;
      }

      // The same id constant is used by FragmentProfilePictureBinding; the lookup is limited to
      // this root, so a view in the other layout cannot satisfy it.
      id = R.id.profile_pic_text;
      TextView profilePicText = ViewBindings.findChildViewById(rootView, id);
      if (profilePicText == null) {
        break missingId;
      }

      return new FragmentProfilePictureOptionsBottomSheetBinding((ConstraintLayout) rootView,
          ivPinSheet, openCamera, openCameraText, openGallery, openGalleryText, profilePicText);
    }
    // id still holds the one view that was not found, because it is assigned just before each
    // lookup and the block is left right after that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
