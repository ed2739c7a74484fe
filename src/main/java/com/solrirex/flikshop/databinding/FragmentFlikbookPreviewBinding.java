/*
 * Binds the photo preview screen's layout to typed fields for its root ConstraintLayout and seven
 * child views. The inflate methods inflate fragment_flikbook_preview and then call bind, and bind
 * can also be called on a view that is already inflated. bind looks up each id in a fixed order
 * and throws a NullPointerException naming the first one that is absent. A binding object exists
 * only when every lookup succeeded, so all its public fields are non-null.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFlikbookPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmOrderButton;

  /**
   * A plain ImageButton, unlike the MaterialButton used for confirmOrderButton; bind fails with
   * ClassCastException if the layout gives this id another view type.
   */
  @NonNull
  public final ImageButton cropImageButton;

  @NonNull
  public final ConstraintLayout editButtonLayout;

  @NonNull
  public final TextView photoInstructionsTextView;

  @NonNull
  public final RelativeLayout previewBackButtonLayout;

  @NonNull
  public final RecyclerView recyclerViewPhotoPreview;

  @NonNull
  public final TextView txtPostcard;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private FragmentFlikbookPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmOrderButton, @NonNull ImageButton cropImageButton,
      @NonNull ConstraintLayout editButtonLayout, @NonNull TextView photoInstructionsTextView,
      @NonNull RelativeLayout previewBackButtonLayout,
      @NonNull RecyclerView recyclerViewPhotoPreview, @NonNull TextView txtPostcard) {
    this.rootView = rootView;
    this.confirmOrderButton = confirmOrderButton;
    this.cropImageButton = cropImageButton;
    this.editButtonLayout = editButtonLayout;
    this.photoInstructionsTextView = photoInstructionsTextView;
    this.previewBackButtonLayout = previewBackButtonLayout;
    this.recyclerViewPhotoPreview = recyclerViewPhotoPreview;
    this.txtPostcard = txtPostcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlikbookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means no container is touched and the caller attaches the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlikbookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; the addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flikbook_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlikbookPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block turns it into
    // the error message.
    missingId: {
      id = R.id.confirm_order_button;
      MaterialButton confirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderButton == null) {
        break missingId;
      }

      id = R.id.crop_image_button;
      ImageButton cropImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cropImageButton == null) {
        break missingId;
      }

      id = R.id.edit_button_layout;
      ConstraintLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.photo_instructions_text_view;
      TextView photoInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoInstructionsTextView == null) {
        break missingId;
      }

      // The same id name is bound by the order-details binding; here it is resolved only under
      // this rootView.
      id = R.id.preview_back_button_layout;
      RelativeLayout previewBackButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewBackButtonLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_photo_preview;
      RecyclerView recyclerViewPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotoPreview == null) {
        break missingId;
      }

      id = R.id.txt_postcard;
      TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtPostcard == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child lookup passed.
      return new FragmentFlikbookPreviewBinding((ConstraintLayout) rootView, confirmOrderButton,
          cropImageButton, editButtonLayout, photoInstructionsTextView, previewBackButtonLayout,
          recyclerViewPhotoPreview, txtPostcard);
    }
    // If crop_image_button is the first absent view, id holds R.id.crop_image_button and the
    // message ends with ":id/crop_image_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
