/*
 * Binds include_latest_order, whose root is a MaterialCardView holding three images and a text
 * view. The card field and getRoot return the same root object. bind checks the root type first,
 * then looks up the four children by ID, and builds the holder only when all of them are present.
 * Otherwise it throws an exception naming the first missing ID.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.card.MaterialCardView;

public final class IncludeLatestOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView flikshopImage;

  @NonNull
  public final ImageView postcardAvatar;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final TextView postcardText;

  private IncludeLatestOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView flikshopImage,
      @NonNull ImageView postcardAvatar, @NonNull ImageView postcardImage,
      @NonNull TextView postcardText) {
    this.rootView = rootView;
    this.card = card;
    this.flikshopImage = flikshopImage;
    this.postcardAvatar = postcardAvatar;
    this.postcardImage = postcardImage;
    this.postcardText = postcardText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent and false, the card keeps no parent LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static IncludeLatestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLatestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation, so bind gets the card itself. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_latest_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLatestOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of the wrong type fails with a ClassCastException
      // before any missing-view check runs.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set just before each search, so after a break it names the first image or text view
      // that was not found, in this order.
      id = R.id.flikshop_image;
      ImageView flikshopImage = ViewBindings.findChildViewById(rootView, id);
      if (flikshopImage == null) {
        break missingId;
      }

      id = R.id.postcard_avatar;
      ImageView postcardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postcardAvatar == null) {
        break missingId;
      }

      id = R.id.postcard_image;
      ImageView postcardImage = ViewBindings.findChildViewById(rootView, id);
      if (postcardImage == null) {
        break missingId;
      }

      id = R.id.postcard_text;
      TextView postcardText = ViewBindings.findChildViewById(rootView, id);
      if (postcardText == null) {
        break missingId;
      }

      // The validated root is passed twice, once as the root and once as card, which is why both
      // fields hold the same object.
      return new IncludeLatestOrderBinding((MaterialCardView) rootView, card, flikshopImage,
          postcardAvatar, postcardImage, postcardText);
    }
    // The integer ID is turned into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
