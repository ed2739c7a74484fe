/*
 * Binds the include_post_card_details layout, whose four views carry the same IDs and types as the
 * post card binding, so the two holders expose identically named fields. inflate creates the tree
 * and always routes it through bind. bind finds each view, fails on the first absent ID, and
 * builds the immutable holder.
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

public final class IncludePostCardDetailsBinding implements ViewBinding {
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

  private IncludePostCardDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludePostCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_post_card_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById searches below the root. Null means no view with this ID, and the break
      // jumps past the return to the error path.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new IncludePostCardDetailsBinding((ConstraintLayout) rootView, avatarImage,
          flikshopImage, postcardImage, postcardMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
