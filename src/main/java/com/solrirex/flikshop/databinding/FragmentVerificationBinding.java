/*
 * Gives typed access to the fragment_verification layout: a continue button, an OTP entry view,
 * three text views and a nested holder for the included back_arrow layout. inflate builds the tree
 * and hands it to bind. bind resolves the children in order and stops at the first one that is
 * missing. The holder exists only if every lookup succeeds, and the nested binding also succeeds.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBackArrowBinding backArrow;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView txtAlreadyAccount;

  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnContinue,
      @NonNull OtpTextView otpView, @NonNull TextView register, @NonNull TextView registerText,
      @NonNull TextView txtAlreadyAccount) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnContinue = btnContinue;
    this.otpView = otpView;
    this.register = register;
    this.registerText = registerText;
    this.txtAlreadyAccount = txtAlreadyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root its LayoutParams without attaching
    // it. addView then attaches it only on request, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // back_arrow is checked first. An absent include is reported under this ID before any other
      // child is searched.
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      // The included layout is bound before btn_continue is looked up. Any exception thrown inside
      // that bind propagates out of this method, and the remaining lookups never run.
      TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.txt_already_account;
      TextView txtAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyAccount == null) {
        break missingId;
      }

      // A ClassCastException here means every child was found but the root is not a
      // ConstraintLayout.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, binding_backArrow,
          btnContinue, otpView, register, registerText, txtAlreadyAccount);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, such as one
    // ending in id/otp_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
