/*
 * Caches references to the views of the fragment_post_card_image layout: twelve children plus the
 * root ConstraintLayout. inflate builds the layout and hands the root to bind. bind looks up the
 * required ids in a fixed order and wraps the back_layout view in its own BackLayoutBinding. It
 * then either builds the holder or throws naming the first id not found. Here every field except
 * the root comes from a lookup by id, including the createPost ConstraintLayout.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentPostCardImageBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot(). bind casts the view it is given
   * to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a holder made from the back_layout view by BackLayoutBinding.bind, not the raw view,
   * so code reaches that view's parts through it.
   */
  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final MaterialButton btnAddMessage;

  @NonNull
  public final ImageView chooseAPhoto;

  @NonNull
  public final TextView chooseText;

  /**
   * Found by id below the root, so this is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout createPost;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalPhotoText;

  @NonNull
  public final TextView leaveEvent;

  @NonNull
  public final RecyclerView mediaCategoryRecyclerview;

  @NonNull
  public final RelativeLayout relativeBackLayout;

  @NonNull
  public final TextView selectPhotoTextView;

  @NonNull
  public final RecyclerView suggestedRecyclerview;

  private FragmentPostCardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackLayoutBinding backLayout, @NonNull MaterialButton btnAddMessage,
      @NonNull ImageView chooseAPhoto, @NonNull TextView chooseText,
      @NonNull ConstraintLayout createPost, @NonNull ImageView finalImage,
      @NonNull TextView finalPhotoText, @NonNull TextView leaveEvent,
      @NonNull RecyclerView mediaCategoryRecyclerview, @NonNull RelativeLayout relativeBackLayout,
      @NonNull TextView selectPhotoTextView, @NonNull RecyclerView suggestedRecyclerview) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnAddMessage = btnAddMessage;
    this.chooseAPhoto = chooseAPhoto;
    this.chooseText = chooseText;
    this.createPost = createPost;
    this.finalImage = finalImage;
    this.finalPhotoText = finalPhotoText;
    this.leaveEvent = leaveEvent;
    this.mediaCategoryRecyclerview = mediaCategoryRecyclerview;
    this.relativeBackLayout = relativeBackLayout;
    this.selectPhotoTextView = selectPhotoTextView;
    this.suggestedRecyclerview = suggestedRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the root layout params from
    // parent either way. A null parent is allowed only when attachToParent is false, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_post_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCardImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_layout;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the back_layout view is known to exist, so a missing
      // container is reported here under the back_layout id.
      BackLayoutBinding binding_backLayout = BackLayoutBinding.bind(backLayout);

      id = R.id.btn_add_message;
      MaterialButton btnAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMessage == null) {
        break missingId;
      }

      id = R.id.choose_a_photo;
      ImageView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.createPost;
      ConstraintLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.final_image;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.final_photo_text;
      TextView finalPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (finalPhotoText == null) {
        break missingId;
      }

      id = R.id.leave_event;
      TextView leaveEvent = ViewBindings.findChildViewById(rootView, id);
      if (leaveEvent == null) {
        break missingId;
      }

      id = R.id.mediaCategory_recyclerview;
      RecyclerView mediaCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mediaCategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.relative_back_layout;
      RelativeLayout relativeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeBackLayout == null) {
        break missingId;
      }

      id = R.id.select_photo_text_view;
      TextView selectPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTextView == null) {
        break missingId;
      }

      id = R.id.suggested_recyclerview;
      RecyclerView suggestedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRecyclerview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast throws
      // ClassCastException if the root is another type.
      return new FragmentPostCardImageBinding((ConstraintLayout) rootView, binding_backLayout,
          btnAddMessage, chooseAPhoto, chooseText, createPost, finalImage, finalPhotoText,
          leaveEvent, mediaCategoryRecyclerview, relativeBackLayout, selectPhotoTextView,
          suggestedRecyclerview);
    }
    // getResourceName turns the remembered numeric id into its package:id/name form, so the
    // message names the first view missing in lookup order, not every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
