/*
 * Holds typed references to the views of the fragment_guest_post_image layout, so screen code can
 * reach them as fields instead of looking them up by id. Either inflate overload turns the layout
 * resource into a view tree and passes it to bind. bind can also wrap a tree that was inflated
 * elsewhere. bind looks up each required id under the root in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * object shares its views with the tree and keeps no other state.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, through the private constructor, so every public field points at
 * a view that was present when bind ran.
 */
public final class FragmentGuestPostImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. It is the same object as
   * guestFragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createPost;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout guestFragment;

  @NonNull
  public final MaterialButton guestNextButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView messageSelected1;

  @NonNull
  public final ImageView photoSelected2;

  @NonNull
  public final ImageView photoSelected3;

  @NonNull
  public final ImageView photoSelected4;

  @NonNull
  public final GridLayout postcardImagesGrid;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView suggestedMsg1Text;

  @NonNull
  public final ShapeableImageView suggestedPhoto1Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto1Layout;

  @NonNull
  public final ShapeableImageView suggestedPhoto2Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto2Layout;

  @NonNull
  public final TextView suggestedPhoto2Text;

  @NonNull
  public final ShapeableImageView suggestedPhoto3Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto3Layout;

  @NonNull
  public final TextView suggestedPhoto3Text;

  @NonNull
  public final ShapeableImageView suggestedPhoto4Image;

  @NonNull
  public final ConstraintLayout suggestedPhoto4Layout;

  @NonNull
  public final TextView suggestedPhoto4Text;

  @NonNull
  public final TextView txtMain;

  /**
   * Only stores the references. All checks happen in bind, which is the only caller.
   */
  private FragmentGuestPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createPost, @NonNull ConstraintLayout guestFragment,
      @NonNull MaterialButton guestNextButton, @NonNull ImageView ivBack,
      @NonNull ImageView messageSelected1, @NonNull ImageView photoSelected2,
      @NonNull ImageView photoSelected3, @NonNull ImageView photoSelected4,
      @NonNull GridLayout postcardImagesGrid, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView suggestedMsg1Text, @NonNull ShapeableImageView suggestedPhoto1Image,
      @NonNull ConstraintLayout suggestedPhoto1Layout,
      @NonNull ShapeableImageView suggestedPhoto2Image,
      @NonNull ConstraintLayout suggestedPhoto2Layout, @NonNull TextView suggestedPhoto2Text,
      @NonNull ShapeableImageView suggestedPhoto3Image,
      @NonNull ConstraintLayout suggestedPhoto3Layout, @NonNull TextView suggestedPhoto3Text,
      @NonNull ShapeableImageView suggestedPhoto4Image,
      @NonNull ConstraintLayout suggestedPhoto4Layout, @NonNull TextView suggestedPhoto4Text,
      @NonNull TextView txtMain) {
    this.rootView = rootView;
    this.createPost = createPost;
    this.guestFragment = guestFragment;
    this.guestNextButton = guestNextButton;
    this.ivBack = ivBack;
    this.messageSelected1 = messageSelected1;
    this.photoSelected2 = photoSelected2;
    this.photoSelected3 = photoSelected3;
    this.photoSelected4 = photoSelected4;
    this.postcardImagesGrid = postcardImagesGrid;
    this.relativeLayout = relativeLayout;
    this.suggestedMsg1Text = suggestedMsg1Text;
    this.suggestedPhoto1Image = suggestedPhoto1Image;
    this.suggestedPhoto1Layout = suggestedPhoto1Layout;
    this.suggestedPhoto2Image = suggestedPhoto2Image;
    this.suggestedPhoto2Layout = suggestedPhoto2Layout;
    this.suggestedPhoto2Text = suggestedPhoto2Text;
    this.suggestedPhoto3Image = suggestedPhoto3Image;
    this.suggestedPhoto3Layout = suggestedPhoto3Layout;
    this.suggestedPhoto3Text = suggestedPhoto3Text;
    this.suggestedPhoto4Image = suggestedPhoto4Image;
    this.suggestedPhoto4Layout = suggestedPhoto4Layout;
    this.suggestedPhoto4Text = suggestedPhoto4Text;
    this.txtMain = txtMain;
  }

  /**
   * Returns the top of the tree, the view to hand back from a fragment's onCreateView or to add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentGuestPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentGuestPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the tree it expects. A non-null parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_guest_post_image, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view passed to bind in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id. Ids are checked one at a
   * time, in the order below.
   */
  @NonNull
  public static FragmentGuestPostImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the one that
    // failed.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out, skips the return and
    // falls through to the throw below. Only the first absent id is reported, even when several
    // are absent.
    missingId: {
      // create_post is checked before the root is cast. So if it is absent, the error names it
      // even when the root has the wrong type.
      id = R.id.create_post;
      ConstraintLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      // The root itself fills guestFragment. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout guestFragment = (ConstraintLayout) rootView;

      id = R.id.guest_nextButton;
      // The lookup's result is assigned straight to the declared type. If the id belonged to a
      // view of another class, a ClassCastException would be raised here instead of the error
      // below.
      MaterialButton guestNextButton = ViewBindings.findChildViewById(rootView, id);
      if (guestNextButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      id = R.id.photo_selected_2;
      ImageView photoSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected2 == null) {
        break missingId;
      }

      id = R.id.photo_selected_3;
      ImageView photoSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected3 == null) {
        break missingId;
      }

      id = R.id.photo_selected_4;
      ImageView photoSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (photoSelected4 == null) {
        break missingId;
      }

      id = R.id.postcard_images_grid;
      GridLayout postcardImagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (postcardImagesGrid == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.suggested_msg_1_text;
      TextView suggestedMsg1Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMsg1Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_1_image;
      ShapeableImageView suggestedPhoto1Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto1Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_1_layout;
      ConstraintLayout suggestedPhoto1Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto1Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_image;
      ShapeableImageView suggestedPhoto2Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_layout;
      ConstraintLayout suggestedPhoto2Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_2_text;
      TextView suggestedPhoto2Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto2Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_image;
      ShapeableImageView suggestedPhoto3Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_layout;
      ConstraintLayout suggestedPhoto3Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_3_text;
      TextView suggestedPhoto3Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto3Text == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_image;
      ShapeableImageView suggestedPhoto4Image = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Image == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_layout;
      ConstraintLayout suggestedPhoto4Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Layout == null) {
        break missingId;
      }

      id = R.id.suggested_photo_4_text;
      TextView suggestedPhoto4Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPhoto4Text == null) {
        break missingId;
      }

      id = R.id.txt_main;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again because the
      // constructor's first parameter is typed as ConstraintLayout.
      return new FragmentGuestPostImageBinding((ConstraintLayout) rootView, createPost,
          guestFragment, guestNextButton, ivBack, messageSelected1, photoSelected2, photoSelected3,
          photoSelected4, postcardImagesGrid, relativeLayout, suggestedMsg1Text,
          suggestedPhoto1Image, suggestedPhoto1Layout, suggestedPhoto2Image,
          suggestedPhoto2Layout, suggestedPhoto2Text, suggestedPhoto3Image,
          suggestedPhoto3Layout, suggestedPhoto3Text, suggestedPhoto4Image,
          suggestedPhoto4Layout, suggestedPhoto4Text, txtMain);
    }
    // Reached only through a break, so id holds the failing lookup. For example, an absent
    // txt_main gives "Missing required view with ID: com.solrirex.flikshop:id/txt_main".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate and bind without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
