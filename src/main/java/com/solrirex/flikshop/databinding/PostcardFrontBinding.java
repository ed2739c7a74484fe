/*
 * Binds the postcard_front layout to final typed fields: a ConstraintLayout root holding the
 * front_layout ConstraintLayout, the front_postcard CardView, four ImageViews and the post_text
 * TextView. inflate() builds the view tree and passes its root to bind(). bind() is also used
 * directly on an existing tree, as the postcard switcher does for its included front side. The
 * object is created only after all seven children resolve.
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

public final class PostcardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView flikshopLogo;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final CardView frontPostcard;

  @NonNull
  public final ImageView postCardBackgroundImage;

  @NonNull
  public final ImageView postCardImage;

  @NonNull
  public final TextView postText;

  private PostcardFrontBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView flikshopLogo, @NonNull ConstraintLayout frontLayout,
      @NonNull CardView frontPostcard, @NonNull ImageView postCardBackgroundImage,
      @NonNull ImageView postCardImage, @NonNull TextView postText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.flikshopLogo = flikshopLogo;
    this.frontLayout = frontLayout;
    this.frontPostcard = frontPostcard;
    this.postCardBackgroundImage = postCardBackgroundImage;
    this.postCardImage = postCardImage;
    this.postText = postText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // turned into layout parameters and nothing is attached. The caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFrontBinding bind(@NonNull View rootView) {
    // The labeled block is the single exit for failures: each lookup assigns id, and any null
    // result jumps past the return to the code that names that id. For example, if avatar_image is
    // found but flikshop_logo is not, id is R.id.flikshop_logo when the exception is built.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.flikshop_logo;
      ImageView flikshopLogo = ViewBindings.findChildViewById(rootView, id);
      if (flikshopLogo == null) {
        break missingId;
      }

      id = R.id.front_layout;
      ConstraintLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.front_postcard;
      CardView frontPostcard = ViewBindings.findChildViewById(rootView, id);
      if (frontPostcard == null) {
        break missingId;
      }

      id = R.id.post_card_background_image;
      ImageView postCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (postCardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.post_card_image;
      ImageView postCardImage = ViewBindings.findChildViewById(rootView, id);
      if (postCardImage == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      return new PostcardFrontBinding((ConstraintLayout) rootView, avatarImage, flikshopLogo,
          frontLayout, frontPostcard, postCardBackgroundImage, postCardImage, postText);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // Missing required view with ID: com.solrirex.flikshop:id/post_text. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
