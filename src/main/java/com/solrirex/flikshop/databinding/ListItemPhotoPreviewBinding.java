/*
 * Binds list_item_photo_preview, a LinearLayout root holding an image and a pageCount TextView.
 * inflate inflates detached, attaches to parent on request and hands the view to bind. bind
 * resolves item_image_view, then pageCount, and either returns the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ListItemPhotoPreviewBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and the cast in bind requires the root of the
   * layout to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView pageCount;

  private ListItemPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageView, @NonNull TextView pageCount) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.pageCount = pageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below is the only path that attaches, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.pageCount;
      // Reached only after item_image_view was found; if pageCount is missing, id stays
      // R.id.pageCount for the message.
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      return new ListItemPhotoPreviewBinding((LinearLayout) rootView, itemImageView, pageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
