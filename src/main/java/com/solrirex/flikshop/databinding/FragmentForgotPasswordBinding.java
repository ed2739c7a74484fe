/*
 * Binds the forgot-password layout to typed fields for its root ConstraintLayout and six child
 * views. Callers use inflate to create the hierarchy or bind to wrap one that already exists. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first missing view,
 * so a returned binding has every field set. The email input is bound both as its
 * TextInputEditText and as the enclosing TextInputLayout, each under its own id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailForgotPasswordText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView pleaseEnterText;

  @NonNull
  public final TextView resetPasswordText;

  @NonNull
  public final MaterialButton sendForgotEmailButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailForgotPasswordText,
      @NonNull TextInputLayout emailLayout, @NonNull TextView pleaseEnterText,
      @NonNull TextView resetPasswordText, @NonNull MaterialButton sendForgotEmailButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emailForgotPasswordText = emailForgotPasswordText;
    this.emailLayout = emailLayout;
    this.pleaseEnterText = pleaseEnterText;
    this.resetPasswordText = resetPasswordText;
    this.sendForgotEmailButton = sendForgotEmailButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is the only success exit; any break falls through to the
    // exception below with id still set.
    missingId: {
      // The edit text is checked before its layout container, so if both are missing the message
      // names email_forgot_password_text rather than email_layout.
      id = R.id.email_forgot_password_text;
      TextInputEditText emailForgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (emailForgotPasswordText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.please_enter_text;
      TextView pleaseEnterText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterText == null) {
        break missingId;
      }

      id = R.id.reset_password_text;
      TextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordText == null) {
        break missingId;
      }

      id = R.id.sendForgotEmailButton;
      MaterialButton sendForgotEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotEmailButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // six lookups pass.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          emailForgotPasswordText, emailLayout, pleaseEnterText, resetPasswordText,
          sendForgotEmailButton, toolbarTitle);
    }
    // Resolves the failed id to its full resource name for the message, e.g.
    // "com.solrirex.flikshop:id/email_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
