/*
 * Gives typed references to the sixteen views of the card payment details layout: the pay-now row
 * with its amount text, the name, card, month, year, CVV and zip input fields, and two plain text
 * views. Each input is a TextInputLayout paired with a TextInputEditText, and the two are separate
 * fields that are looked up separately. Both inflate overloads build the tree and pass it to bind.
 * bind checks each child in turn and throws on the first one that is missing, so a returned
 * binding is always complete. getRoot exposes the top-level ConstraintLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder. Its fields never change after construction, so a binding stays tied to the
 * single view tree that bind checked.
 */
public final class FragmentCreditPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RelativeLayout, not a button type, because bind asks for the view under
   * btn_pay_now with that type.
   */
  @NonNull
  public final RelativeLayout btnPayNow;

  @NonNull
  public final TextView btnTxtAmount;

  @NonNull
  public final TextInputLayout cardLayout;

  /**
   * Edit text inside cardLayout. Its name comes from the credit_txt id, not from the layout's
   * name.
   */
  @NonNull
  public final TextInputEditText creditTxt;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvTxt;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText monthTxt;

  @NonNull
  public final TextView secure;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputEditText yearTxt;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Only bind calls this constructor, after all sixteen lookups have returned a non-null view.
   */
  private FragmentCreditPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnPayNow, @NonNull TextView btnTxtAmount,
      @NonNull TextInputLayout cardLayout, @NonNull TextInputEditText creditTxt,
      @NonNull TextView credits, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText cvvTxt, @NonNull TextInputEditText fullNameEditText,
      @NonNull TextInputLayout fullNameLayout, @NonNull TextInputLayout monthLayout,
      @NonNull TextInputEditText monthTxt, @NonNull TextView secure,
      @NonNull TextInputLayout yearLayout, @NonNull TextInputEditText yearTxt,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnTxtAmount = btnTxtAmount;
    this.cardLayout = cardLayout;
    this.creditTxt = creditTxt;
    this.credits = credits;
    this.cvvLayout = cvvLayout;
    this.cvvTxt = cvvTxt;
    this.fullNameEditText = fullNameEditText;
    this.fullNameLayout = fullNameLayout;
    this.monthLayout = monthLayout;
    this.monthTxt = monthTxt;
    this.secure = secure;
    this.yearLayout = yearLayout;
    this.yearTxt = yearTxt;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is fixed at false. When a parent is present it still
    // lends layout params, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_credit_payment_details, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the missing-view check applies however the tree was inflated.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException after every child has been found.
   */
  @NonNull
  public static FragmentCreditPaymentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id always holds the id being tried, so breaking out of this labeled block carries the failed
    // id to the throw. With sixteen lookups and one missing, for example zip_code_text, the
    // exception names only that id.
    missingId: {
      id = R.id.btn_pay_now;
      RelativeLayout btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_txt_amount;
      TextView btnTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtAmount == null) {
        break missingId;
      }

      id = R.id.card_layout;
      TextInputLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      TextInputEditText creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
        break missingId;
      }

      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.cvv_txt;
      TextInputEditText cvvTxt = ViewBindings.findChildViewById(rootView, id);
      if (cvvTxt == null) {
        break missingId;
      }

      // The layout and the edit text of each input are required separately. A layout without its
      // edit text still fails at that edit text's id.
      id = R.id.full_name_edit_text;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_txt;
      TextInputEditText monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_txt;
      TextInputEditText yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, and the arguments go in the same
      // order as the constructor's parameters.
      return new FragmentCreditPaymentDetailsBinding((ConstraintLayout) rootView, btnPayNow,
          btnTxtAmount, cardLayout, creditTxt, credits, cvvLayout, cvvTxt, fullNameEditText,
          fullNameLayout, monthLayout, monthTxt, secure, yearLayout, yearTxt, zipCodeLayout,
          zipCodeText);
    }
    // getResourceName gives the full package:id/entry name, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, not by
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
