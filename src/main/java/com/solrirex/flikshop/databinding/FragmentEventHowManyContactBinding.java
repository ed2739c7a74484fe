/*
 * Binds the fragment_event_how_many_contact layout to 13 typed references: TextViews, two
 * ImageViews, two RelativeLayouts, a MaterialButton, a ConstraintLayout, an EasyFlipView, and two
 * nested bindings. The inflate overloads create the tree and pass it to bind. bind resolves every
 * child ID in a fixed order and throws a NullPointerException naming the first one not found. The
 * postcard_back and postcard_front views are each wrapped in their own binding class, so those
 * fields lead to the inner views of each side. All references are final and belong to one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentEventHowManyContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchasePostcard;

  /**
   * A RelativeLayout found by its own ID, separate from btnPurchasePostcard; callers can hide or
   * show either one independently.
   */
  @NonNull
  public final RelativeLayout btnPurchasePostcardLayout;

  @NonNull
  public final TextView howMany;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Despite its name this is a RelativeLayout; the field type, not the name, decides what methods
   * are available.
   */
  @NonNull
  public final RelativeLayout linearlayoutCounting;

  @NonNull
  public final ConstraintLayout postcard;

  /**
   * Nested bindings, not Views: each wraps the view found under its ID, and callers go through
   * them to reach that side's inner views.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Only the reference is stored here; any flipping between sides is done by callers through
   * EasyFlipView.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txtTotalPostcard;

  @NonNull
  public final TextView writeAMessageText;

  private FragmentEventHowManyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchasePostcard,
      @NonNull RelativeLayout btnPurchasePostcardLayout, @NonNull TextView howMany,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull RelativeLayout linearlayoutCounting, @NonNull ConstraintLayout postcard,
      @NonNull PostcardBackBinding postcardBack, @NonNull PostcardFrontBinding postcardFront,
      @NonNull EasyFlipView postcardSwitcher, @NonNull TextView text1,
      @NonNull TextView txtTotalPostcard, @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnPurchasePostcard = btnPurchasePostcard;
    this.btnPurchasePostcardLayout = btnPurchasePostcardLayout;
    this.howMany = howMany;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.linearlayoutCounting = linearlayoutCounting;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.text1 = text1;
    this.txtTotalPostcard = txtTotalPostcard;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventHowManyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventHowManyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the new root rather than the parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_event_how_many_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventHowManyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id is the first
    // absent ID and the constructor is skipped.
    missingId: {
      id = R.id.btn_purchase_postcard;
      MaterialButton btnPurchasePostcard = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePostcard == null) {
        break missingId;
      }

      id = R.id.btn_purchase_postcard_layout;
      RelativeLayout btnPurchasePostcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePostcardLayout == null) {
        break missingId;
      }

      id = R.id.how_many;
      TextView howMany = ViewBindings.findChildViewById(rootView, id);
      if (howMany == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.linearlayout_counting;
      RelativeLayout linearlayoutCounting = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCounting == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      // Looked up as a plain View, because only the nested binding's bind needs it; the type check
      // happens inside PostcardBackBinding.bind.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The binding is created before postcard_front is checked. For example, if postcard_front is
      // absent, postcard_back has already been bound, yet the method still throws and returns no
      // instance.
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt_total_postcard;
      TextView txtTotalPostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPostcard == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentEventHowManyContactBinding((ConstraintLayout) rootView,
          btnPurchasePostcard, btnPurchasePostcardLayout, howMany, ivMinus, ivPlus,
          linearlayoutCounting, postcard, binding_postcardBack, binding_postcardFront,
          postcardSwitcher, text1, txtTotalPostcard, writeAMessageText);
    }
    // The resource name, e.g. "com.solrirex.flikshop:id/iv_plus", makes the failing view clear.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the ID that broke the block. For example, when text1 is absent,
    // everything before it in the sequence was found and id is R.id.text1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
