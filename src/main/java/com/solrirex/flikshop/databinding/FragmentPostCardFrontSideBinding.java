/*
 * Holds direct references to the views of the fragment_post_card_front_side layout, so callers
 * skip repeated id lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id and then builds the holder, or it throws with the first
 * id it could not find. The root LinearLayout also serves as the frontSide field.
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

public final class FragmentPostCardFrontSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout frontSide;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView textView;

  private FragmentPostCardFrontSideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout frontSide,
      @NonNull ImageView mainImage, @NonNull TextView messageText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frontSide = frontSide;
    this.mainImage = mainImage;
    this.messageText = messageText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCardFrontSideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardFrontSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_post_card_front_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCardFrontSideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This is not a lookup: the root view itself is this container, so frontSide and getRoot()
      // return the same object. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout frontSide = (LinearLayout) rootView;

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentPostCardFrontSideBinding((LinearLayout) rootView, avatarImage, frontSide,
          mainImage, messageText, textView);
    }
    // id still holds the last id tried, so only the first missing view in lookup order is named.
    // For example, if avatar_image exists but main_image is absent, main_image is reported even
    // when message_text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
