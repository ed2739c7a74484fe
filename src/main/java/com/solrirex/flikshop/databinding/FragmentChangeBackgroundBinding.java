/*
 * Gives typed access to the fragment_change_background layout, including a CarouselRecyclerview,
 * an EasyFlipView and two included sub-layouts wrapped in their own binding classes. inflate
 * creates the tree and passes the root to bind, which looks up each id in order. For postcard_back
 * and postcard_front, bind finds the view and then calls PostcardBackBinding.bind or
 * PostcardFrontBinding.bind on it, storing those nested bindings instead of raw views. A missing
 * id makes bind throw a NullPointerException naming it.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentChangeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselRecyclerview backgroundPostcardRecyclerview;

  @NonNull
  public final MaterialButton btnConfirmOrder;

  @NonNull
  public final TextView flipPostcard;

  @NonNull
  public final RelativeLayout layout;

  /**
   * A child ConstraintLayout found by id; no field here aliases the root, which is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout postcard;

  /**
   * Holds the binding of the included layout rather than its root view; reach that layout's views
   * through this object.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final PostcardFrontBinding postcardFront;

  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView selectPhotoTextView;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Receives the nested bindings already built by bind, so constructing this object performs no
   * further lookups.
   */
  private FragmentChangeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselRecyclerview backgroundPostcardRecyclerview,
      @NonNull MaterialButton btnConfirmOrder, @NonNull TextView flipPostcard,
      @NonNull RelativeLayout layout, @NonNull ConstraintLayout postcard,
      @NonNull PostcardBackBinding postcardBack, @NonNull PostcardFrontBinding postcardFront,
      @NonNull EasyFlipView postcardSwitcher, @NonNull TextView selectPhotoTextView,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.backgroundPostcardRecyclerview = backgroundPostcardRecyclerview;
    this.btnConfirmOrder = btnConfirmOrder;
    this.flipPostcard = flipPostcard;
    this.layout = layout;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.selectPhotoTextView = selectPhotoTextView;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params to the root, while false keeps the
    // inflated root as the return value for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static FragmentChangeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_postcard_recyclerview;
      CarouselRecyclerview backgroundPostcardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPostcardRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_confirm_order;
      MaterialButton btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.flip_postcard;
      TextView flipPostcard = ViewBindings.findChildViewById(rootView, id);
      if (flipPostcard == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      // Looked up as a plain View because only its presence is checked here; the nested bind
      // receives it as its own root.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding is created before postcard_front is
      // searched, and whatever the nested bind does happens before the later lookups.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
        break missingId;
      }

      id = R.id.select_photo_text_view;
      TextView selectPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTextView == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root of the wrong type fails
      // with ClassCastException only once all ids were found.
      return new FragmentChangeBackgroundBinding((ConstraintLayout) rootView,
          backgroundPostcardRecyclerview, btnConfirmOrder, flipPostcard, layout, postcard,
          binding_postcardBack, binding_postcardFront, postcardSwitcher, selectPhotoTextView,
          writeAMessageText);
    }
    // Example: with postcard_switcher absent, id holds R.id.postcard_switcher when the break
    // fires, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
