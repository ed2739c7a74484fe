/*
 * Caches references to the views of the fragment_post_card_thank_you layout under a root
 * ConstraintLayout. inflate builds the layout and gives the root to bind. bind looks up each
 * required id in a fixed order and wraps the postcard_back and postcard_front views in their own
 * holders. It either returns the filled holder or throws naming the first id not found. The
 * postcard ConstraintLayout and the EasyFlipView are found by id below the root rather than taken
 * from it.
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
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentPostCardThankYouBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the incoming root to ConstraintLayout, so the layout root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backLayoutOrder;

  @NonNull
  public final MaterialButton btnCheckOrderHistory;

  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final TextView flipPostcard;

  /**
   * Located by id below the root, so it is a separate object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout postcard;

  /**
   * A holder made from the postcard_back view by PostcardBackBinding.bind, not the raw view.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  /**
   * A holder made from the postcard_front view by PostcardFrontBinding.bind, not the raw view.
   */
  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Typed as the EasyFlipView library view, so the layout view with postcard_switcher must be that
   * class for the lookup to give a usable reference.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView txtCopy;

  private FragmentPostCardThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backLayoutOrder, @NonNull MaterialButton btnCheckOrderHistory,
      @NonNull TextView copyLinkText, @NonNull TextView flipPostcard,
      @NonNull ConstraintLayout postcard, @NonNull PostcardBackBinding postcardBack,
      @NonNull PostcardFrontBinding postcardFront, @NonNull EasyFlipView postcardSwitcher,
      @NonNull TextView shareLinkText, @NonNull TextView textLink, @NonNull TextView txtCopy) {
    this.rootView = rootView;
    this.backLayoutOrder = backLayoutOrder;
    this.btnCheckOrderHistory = btnCheckOrderHistory;
    this.copyLinkText = copyLinkText;
    this.flipPostcard = flipPostcard;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.shareLinkText = shareLinkText;
    this.textLink = textLink;
    this.txtCopy = txtCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCardThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params; the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_post_card_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCardThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_layout_order;
      RelativeLayout backLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutOrder == null) {
        break missingId;
      }

      id = R.id.btn_check_order_history;
      MaterialButton btnCheckOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrderHistory == null) {
        break missingId;
      }

      id = R.id.copy_link_text;
      TextView copyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkText == null) {
        break missingId;
      }

      id = R.id.flip_postcard;
      TextView flipPostcard = ViewBindings.findChildViewById(rootView, id);
      if (flipPostcard == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // Runs only after postcard_back is found, so its absence is reported under its own id.
      // postcard_front is still checked afterwards.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Built from a separate lookup, so both the front and back views must exist for bind to
      // succeed.
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
        break missingId;
      }

      id = R.id.share_link_text;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the holder never stores a null view.
      return new FragmentPostCardThankYouBinding((ConstraintLayout) rootView, backLayoutOrder,
          btnCheckOrderHistory, copyLinkText, flipPostcard, postcard, binding_postcardBack,
          binding_postcardFront, postcardSwitcher, shareLinkText, textLink, txtCopy);
    }
    // The message names only the first missing id in lookup order. For example, a missing
    // copy_link_text is reported even if text_link is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
