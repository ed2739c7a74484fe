/*
 * Binds the fragment_post_card_bottom_sheet layout: the inflate methods create the view tree and
 * hand its root to bind, which finds five child views by id and wraps them, together with the
 * root, in one object whose references are final. The lookups run in a fixed order, and the first
 * absent id ends the search with a NullPointerException naming that id, so an instance exists only
 * when every view was found.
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

public final class FragmentPostCardBottomSheetBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so code that needs a specific subtype has to cast it.
   */
  @NonNull
  public final View ivPinSheet;

  /**
   * Typed as the project's ProfileImageView, so the view at open_camera must be that class or a
   * subclass for this binding to be used.
   */
  @NonNull
  public final ProfileImageView openCamera;

  @NonNull
  public final TextView openCameraText;

  @NonNull
  public final ProfileImageView openGallery;

  @NonNull
  public final TextView openGalleryText;

  /**
   * Private so that instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentPostCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivPinSheet, @NonNull ProfileImageView openCamera,
      @NonNull TextView openCameraText, @NonNull ProfileImageView openGallery,
      @NonNull TextView openGalleryText) {
    this.rootView = rootView;
    this.ivPinSheet = ivPinSheet;
    this.openCamera = openCamera;
    this.openCameraText = openCameraText;
    this.openGallery = openGallery;
    this.openGalleryText = openGalleryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the XML root's layout parameters are not applied and the tree stays
   * detached.
   */
  @NonNull
  public static FragmentPostCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCardBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out here with id still set to the id that failed; for instance, if
    // open_camera is missing, the search stops before open_camera_text is ever checked.
    missingId: {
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast with a ClassCastException.
      return new FragmentPostCardBottomSheetBinding((ConstraintLayout) rootView, ivPinSheet,
          openCamera, openCameraText, openGallery, openGalleryText);
    }
    // getResourceName converts the failing id into a readable name such as
    // com.solrirex.flikshop:id/open_gallery for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
