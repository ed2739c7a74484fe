/*
 * Wraps the view tree inflated from the fragment_payment layout in one object whose public final
 * fields point at its views. These include a pay-now container with its amount text, paired input
 * layouts and fields for card number, CVV, full name, month, year and zip code, a menu image, a
 * relative layout and a nested PostcardSwitcherBinding. Callers get an instance from an inflate
 * method, which inflates the layout and hands the root to bind, or they call bind on a view they
 * already have. bind finds each view by id in a fixed order and reaches the private constructor
 * only when all are present, so no field of an instance is null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances never change after construction. Child views are exposed as public fields, while the
 * root is reached only through getRoot.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it receives to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnPayNow;

  @NonNull
  public final TextView btnTxtAmount;

  /**
   * Not a View but the binding of an included layout. It is built by PostcardSwitcherBinding.bind
   * on the view found under confirm_order_switcher_payment, and that layout's children are reached
   * through it.
   */
  @NonNull
  public final PostcardSwitcherBinding confirmOrderSwitcherPayment;

  @NonNull
  public final TextInputLayout creditCardLayout;

  @NonNull
  public final TextInputEditText creditCardText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputEditText fullNameText;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText monthText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputEditText yearText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It stores the
   * references exactly as given.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnPayNow, @NonNull TextView btnTxtAmount,
      @NonNull PostcardSwitcherBinding confirmOrderSwitcherPayment,
      @NonNull TextInputLayout creditCardLayout, @NonNull TextInputEditText creditCardText,
      @NonNull TextInputLayout cvvLayout, @NonNull TextInputEditText cvvText,
      @NonNull TextInputLayout fullNameLayout, @NonNull TextInputEditText fullNameText,
      @NonNull ImageView ivMenu, @NonNull TextInputLayout monthLayout,
      @NonNull TextInputEditText monthText, @NonNull RelativeLayout relativeLayout,
      @NonNull TextInputLayout yearLayout, @NonNull TextInputEditText yearText,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnTxtAmount = btnTxtAmount;
    this.confirmOrderSwitcherPayment = confirmOrderSwitcherPayment;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.cvvLayout = cvvLayout;
    this.cvvText = cvvText;
    this.fullNameLayout = fullNameLayout;
    this.fullNameText = fullNameText;
    this.ivMenu = ivMenu;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.relativeLayout = relativeLayout;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Returns the same view that bind received, the top of the tree that all the fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and the optional attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first id that was not found. Example: if btn_pay_now is found and btn_txt_amount
    // is not, the second check breaks, the message names btn_txt_amount, and later views are never
    // searched.
    missingId: {
      id = R.id.btn_pay_now;
      // findChildViewById looks among the views below rootView and returns null when none carries
      // the id. Its return type is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      RelativeLayout btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_txt_amount;
      TextView btnTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtAmount == null) {
        break missingId;
      }

      id = R.id.confirm_order_switcher_payment;
      View confirmOrderSwitcherPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSwitcherPayment == null) {
        break missingId;
      }
      // The switcher is found as a plain View and then wrapped. Its own children are resolved by
      // PostcardSwitcherBinding.bind, not here.
      PostcardSwitcherBinding binding_confirmOrderSwitcherPayment = PostcardSwitcherBinding.bind(confirmOrderSwitcherPayment);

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

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // Reached only when every lookup succeeded. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnPayNow, btnTxtAmount,
          binding_confirmOrderSwitcherPayment, creditCardLayout, creditCardText, cvvLayout, cvvText,
          fullNameLayout, fullNameText, ivMenu, monthLayout, monthText, relativeLayout, yearLayout,
          yearText, zipCodeLayout, zipCodeText);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.solrirex.flikshop:id/btn_pay_now", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind for any missing view, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
