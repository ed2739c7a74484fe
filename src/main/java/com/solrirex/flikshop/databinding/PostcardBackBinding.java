/*
 * Binds the postcard_back layout to final fields under a ConstraintLayout root: its inner
 * back_layout ConstraintLayout, the back_postcard CardView, two ImageViews and three TextViews.
 * inflate() creates the tree and delegates to bind(). bind() can also bind an existing tree that
 * holds this layout, as the postcard switcher binding does with its included back side. In every
 * path, the seven children are checked in a fixed order before the object is built.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class PostcardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final CardView backPostcard;

  @NonNull
  public final ImageView flikshopLogoBack;

  @NonNull
  public final TextView locationBack;

  @NonNull
  public final ImageView postalStampBack;

  @NonNull
  public final TextView recipientNameBack;

  @NonNull
  public final TextView returnAddressTextBack;

  private PostcardBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull CardView backPostcard,
      @NonNull ImageView flikshopLogoBack, @NonNull TextView locationBack,
      @NonNull ImageView postalStampBack, @NonNull TextView recipientNameBack,
      @NonNull TextView returnAddressTextBack) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backPostcard = backPostcard;
    this.flikshopLogoBack = flikshopLogoBack;
    this.locationBack = locationBack;
    this.postalStampBack = postalStampBack;
    this.recipientNameBack = recipientNameBack;
    this.returnAddressTextBack = returnAddressTextBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardBackBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A null result breaks out of the labeled block with id
    // still set, and the code after it turns that id into a resource name for the exception. With
    // seven lookups, a layout missing both location_back and recipient_name_back reports only
    // location_back, since it is checked first.
    int id;
    missingId: {
      id = R.id.back_layout;
      // The lookup searches the root's children and their descendants, not the root itself, so
      // back_layout must be a nested view. If the root carried that id instead, this lookup would
      // return null and binding would fail.
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_postcard;
      CardView backPostcard = ViewBindings.findChildViewById(rootView, id);
      if (backPostcard == null) {
        break missingId;
      }

      id = R.id.flikshop_logo_back;
      ImageView flikshopLogoBack = ViewBindings.findChildViewById(rootView, id);
      if (flikshopLogoBack == null) {
        break missingId;
      }

      id = R.id.location_back;
      TextView locationBack = ViewBindings.findChildViewById(rootView, id);
      if (locationBack == null) {
        break missingId;
      }

      id = R.id.postal_stamp_back;
      ImageView postalStampBack = ViewBindings.findChildViewById(rootView, id);
      if (postalStampBack == null) {
        break missingId;
      }

      id = R.id.recipient_name_back;
      TextView recipientNameBack = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameBack == null) {
        break missingId;
      }

      id = R.id.return_address_text_back;
      TextView returnAddressTextBack = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTextBack == null) {
        break missingId;
      }

      // The private constructor only stores these references and performs no lookup, so it is
      // reached only after every check above has passed.
      return new PostcardBackBinding((ConstraintLayout) rootView, backLayout, backPostcard,
          flikshopLogoBack, locationBack, postalStampBack, recipientNameBack, returnAddressTextBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
