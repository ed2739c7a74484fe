/*
 * Gives typed access to the views of the fragment_select_flikbook_photos layout, including nested
 * containers, the photo list, a spinner and action buttons. Either inflate method inflates the
 * layout and passes the tree to bind. bind finds every required child by id in a fixed order, then
 * builds the binding through the private constructor. If any view is absent, bind throws naming
 * that view, so a created binding always has every field set.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectFlikbookPhotosBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCoverPhotoTextView;

  @NonNull
  public final MaterialButton btnPreviewFlikbook;

  @NonNull
  public final ImageView buttomClose;

  @NonNull
  public final TextView cameraText;

  /**
   * Inner containers such as constraintLayout2, layout and relativePreviewFlikbookNote are bound
   * like the leaf views, so they can be shown, hidden or resized as a unit.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RelativeLayout relativePreviewFlikbookNote;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tapToOpenText;

  /**
   * Private, so instances come only from bind once all eleven child views have been found.
   */
  private FragmentSelectFlikbookPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCoverPhotoTextView, @NonNull MaterialButton btnPreviewFlikbook,
      @NonNull ImageView buttomClose, @NonNull TextView cameraText,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageButton deleteButton,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull RelativeLayout relativePreviewFlikbookNote, @NonNull Spinner spinner,
      @NonNull TextView tapToOpenText) {
    this.rootView = rootView;
    this.addCoverPhotoTextView = addCoverPhotoTextView;
    this.btnPreviewFlikbook = btnPreviewFlikbook;
    this.buttomClose = buttomClose;
    this.cameraText = cameraText;
    this.constraintLayout2 = constraintLayout2;
    this.deleteButton = deleteButton;
    this.layout = layout;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.relativePreviewFlikbookNote = relativePreviewFlikbookNote;
    this.spinner = spinner;
    this.tapToOpenText = tapToOpenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFlikbookPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFlikbookPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, so that is what bind sees. The
    // parent, when given, only supplies layout parameters, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_select_flikbook_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFlikbookPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break out of this block leaves id at the first
    // missing view. Later views are not searched once one is missing.
    missingId: {
      id = R.id.add_cover_photo_text_view;
      TextView addCoverPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCoverPhotoTextView == null) {
        break missingId;
      }

      id = R.id.btn_preview_flikbook;
      MaterialButton btnPreviewFlikbook = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewFlikbook == null) {
        break missingId;
      }

      id = R.id.buttom_close;
      ImageView buttomClose = ViewBindings.findChildViewById(rootView, id);
      if (buttomClose == null) {
        break missingId;
      }

      id = R.id.camera_text;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.relative_preview_flikbook_note;
      RelativeLayout relativePreviewFlikbookNote = ViewBindings.findChildViewById(rootView, id);
      if (relativePreviewFlikbookNote == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tap_to_open_text;
      TextView tapToOpenText = ViewBindings.findChildViewById(rootView, id);
      if (tapToOpenText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new FragmentSelectFlikbookPhotosBinding((ConstraintLayout) rootView,
          addCoverPhotoTextView, btnPreviewFlikbook, buttomClose, cameraText, constraintLayout2,
          deleteButton, layout, recyclerViewPhoto, relativePreviewFlikbookNote, spinner,
          tapToOpenText);
    }
    // For example, if only spinner is absent, the ten lookups before it succeed, id ends as
    // R.id.spinner, and the message ends in id/spinner. getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
