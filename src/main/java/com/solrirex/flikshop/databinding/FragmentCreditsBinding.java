/*
 * Gives typed access to the eighteen views of the credits screen: the coupon input with its redeem
 * button, the card details inputs, a radio group, a progress bar and the purchase button. The
 * inflate overloads create the tree and delegate to bind, and bind can also wrap a tree that
 * already exists. bind resolves each child by id, in the order of the field names, and throws on
 * the first one that is missing. A binding that is returned therefore has all eighteen references
 * set, and getRoot exposes the ConstraintLayout that holds them.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Field names are the camelCase form of the ids, whatever style the id uses. coupon_Layout,
 * zipCodeLayout and zip_code_text become couponLayout, zipCodeLayout and zipCodeText.
 */
public final class FragmentCreditsBinding implements ViewBinding {
  /**
   * Private, because getRoot already returns it with its exact ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText coupon;

  @NonNull
  public final TextInputLayout couponLayout;

  @NonNull
  public final TextInputLayout creditCardLayout;

  @NonNull
  public final TextInputEditText creditCardText;

  /**
   * Only the group is bound here. Its individual radio buttons are not fields, so callers reach
   * them through the group.
   */
  @NonNull
  public final RadioGroup creditRadioGroup;

  /**
   * Uses the same cvv_layout id as the card payment details binding. The id value is shared across
   * the app, but lookups are limited to this binding's root, so the two layouts do not clash.
   */
  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputEditText fullNameText;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText monthText;

  /**
   * The progress bar is required like every other field. A layout without productsProgressBar
   * makes bind throw rather than give a null bar.
   */
  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final MaterialButton purchaseCreditsButton;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputEditText yearText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private. bind calls it once every lookup has succeeded, so no parameter reaches it as null.
   */
  private FragmentCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText coupon, @NonNull TextInputLayout couponLayout,
      @NonNull TextInputLayout creditCardLayout, @NonNull TextInputEditText creditCardText,
      @NonNull RadioGroup creditRadioGroup, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText cvvText, @NonNull TextInputLayout fullNameLayout,
      @NonNull TextInputEditText fullNameText, @NonNull TextInputLayout monthLayout,
      @NonNull TextInputEditText monthText, @NonNull ProgressBar productsProgressBar,
      @NonNull MaterialButton purchaseCreditsButton, @NonNull MaterialButton redeemButton,
      @NonNull TextInputLayout yearLayout, @NonNull TextInputEditText yearText,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponLayout = couponLayout;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.creditRadioGroup = creditRadioGroup;
    this.cvvLayout = cvvLayout;
    this.cvvText = cvvText;
    this.fullNameLayout = fullNameLayout;
    this.fullNameText = fullNameText;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.productsProgressBar = productsProgressBar;
    this.purchaseCreditsButton = purchaseCreditsButton;
    this.redeemButton = redeemButton;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. A non-null parent only supplies layout params,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    // When this is true the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor call casts rootView to ConstraintLayout, so passing a root of another type
   * throws ClassCastException even when all children are present.
   */
  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so the value left in id when a break happens is exactly
    // the view that was not found.
    missingId: {
      id = R.id.coupon;
      TextInputEditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // The capital L in coupon_Layout is part of the id, and it must match the layout file
      // exactly or this lookup returns null.
      id = R.id.coupon_Layout;
      TextInputLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      TextInputLayout creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      TextInputEditText creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      // creditRadioGroup, productsProgressBar, purchaseCreditsButton, redeemButton and
      // zipCodeLayout are camelCase ids, and they are looked up in the same way as the snake_case
      // ones.
      id = R.id.creditRadioGroup;
      RadioGroup creditRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditRadioGroup == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      TextInputEditText cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextInputEditText fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextInputEditText monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.productsProgressBar;
      ProgressBar productsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productsProgressBar == null) {
        break missingId;
      }

      id = R.id.purchaseCreditsButton;
      MaterialButton purchaseCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCreditsButton == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextInputEditText yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The layout uses the camelCase id zipCodeLayout, while its edit text uses the snake_case
      // zip_code_text. Each is looked up by its own id.
      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, which is the alphabetical order of the field names.
      return new FragmentCreditsBinding((ConstraintLayout) rootView, coupon, couponLayout,
          creditCardLayout, creditCardText, creditRadioGroup, cvvLayout, cvvText, fullNameLayout,
          fullNameText, monthLayout, monthText, productsProgressBar, purchaseCreditsButton,
          redeemButton, yearLayout, yearText, zipCodeLayout, zipCodeText);
    }
    // Maps the stored id back to its package:id/entry name for the message. If two views are
    // missing, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the broken layout as a NullPointerException that carries the resource name, instead
    // of handing back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
