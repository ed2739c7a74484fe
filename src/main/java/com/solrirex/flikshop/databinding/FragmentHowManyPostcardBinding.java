/*
 * Binds the fragment_how_many_postcard layout to typed fields. inflate creates the view tree and
 * bind walks a fixed list of required ids. bind wraps the two included postcard faces in their own
 * bindings and returns an instance only when every view is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The fields are final and
 * set once by the private constructor, so an instance always refers to the views of the tree it
 * was built from.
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

public final class FragmentHowManyPostcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchasePostcard;

  @NonNull
  public final RelativeLayout btnPurchasePostcardLayout;

  @NonNull
  public final TextView howMany;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout linearlayoutCounting;

  /**
   * Unlike the root, this ConstraintLayout is a child found by its own id, so it is a separate
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout postcard;

  /**
   * The back and front faces are nested bindings, each built from the root view of its included
   * layout.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Flip container from the EasyFlipView library, looked up like any other required child.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalPostcard;

  @NonNull
  public final TextView writeAMessageText;

  private FragmentHowManyPostcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchasePostcard,
      @NonNull RelativeLayout btnPurchasePostcardLayout, @NonNull TextView howMany,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull RelativeLayout linearlayoutCounting, @NonNull ConstraintLayout postcard,
      @NonNull PostcardBackBinding postcardBack, @NonNull PostcardFrontBinding postcardFront,
      @NonNull EasyFlipView postcardSwitcher, @NonNull TextView text1,
      @NonNull TextView txtTotalCount, @NonNull TextView txtTotalPostcard,
      @NonNull TextView writeAMessageText) {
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
    this.txtTotalCount = txtTotalCount;
    this.txtTotalPostcard = txtTotalPostcard;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout that every lookup in bind searched under.
    return rootView;
  }

  @NonNull
  public static FragmentHowManyPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowManyPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // attaching happens below so that bind always receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_how_many_postcard, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowManyPostcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first view, in
    // this order, that could not be found.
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
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, so a missing include is
      // reported here with its own id.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // The front is checked after the back, so if both includes are absent, the back's id is the
      // one reported.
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

      id = R.id.txt_total_count;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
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

      // The root cast happens only here, after all lookups, so a root of the wrong type surfaces
      // as ClassCastException once every child has been found.
      return new FragmentHowManyPostcardBinding((ConstraintLayout) rootView, btnPurchasePostcard,
          btnPurchasePostcardLayout, howMany, ivMinus, ivPlus, linearlayoutCounting, postcard,
          binding_postcardBack, binding_postcardFront, postcardSwitcher, text1, txtTotalCount,
          txtTotalPostcard, writeAMessageText);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
