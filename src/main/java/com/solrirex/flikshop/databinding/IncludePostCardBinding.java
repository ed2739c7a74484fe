/*
 * Binds the include_post_card layout to typed fields: inflate builds the view tree and passes its
 * root to bind, or a caller hands an already inflated root straight to bind. bind looks up four
 * child views by ID in a fixed order and throws on the first one it cannot find. Otherwise it
 * wraps them with the root in one immutable holder whose public fields callers read directly.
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

public final class IncludePostCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView flikshopImage;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final TextView postcardMsg;

  private IncludePostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView flikshopImage,
      @NonNull ImageView postcardImage, @NonNull TextView postcardMsg) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.flikshopImage = flikshopImage;
    this.postcardImage = postcardImage;
    this.postcardMsg = postcardMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout parameters for the root.
    // Attaching is always false here and done below instead, so the returned view is the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.include_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.flikshop_image;
      ImageView flikshopImage = ViewBindings.findChildViewById(rootView, id);
      if (flikshopImage == null) {
        break missingId;
      }

      id = R.id.postcard_image;
      ImageView postcardImage = ViewBindings.findChildViewById(rootView, id);
      if (postcardImage == null) {
        break missingId;
      }

      id = R.id.postcard_msg;
      TextView postcardMsg = ViewBindings.findChildViewById(rootView, id);
      if (postcardMsg == null) {
        break missingId;
      }

      return new IncludePostCardBinding((ConstraintLayout) rootView, avatarImage, flikshopImage,
          postcardImage, postcardMsg);
    }
    // Reached only by a break, so id holds the first missing ID in lookup order. A missing
    // postcard_msg gives a resource name like com.solrirex.flikshop:id/postcard_msg, which ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
