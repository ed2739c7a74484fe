/*
 * Binds the fragment_email_address layout: a view wrapped in TitleBackArrowBinding, a
 * MaterialButton, a TextInputEditText with its TextInputLayout, and a TextView. Inflation goes
 * through bind, which checks each required ID in order and throws a NullPointerException naming
 * the first one not found. The private constructor runs only when all five are present. Because
 * back_arrow is wrapped in its own binding, this object holds another binding rather than a bare
 * View for it.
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

public final class FragmentEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view under back_arrow, so the views inside that part are
   * reached through this object.
   */
  @NonNull
  public final TitleBackArrowBinding backArrow;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText editTextEmailAddress;

  @NonNull
  public final TextInputLayout emailAddress;

  @NonNull
  public final TextView register;

  private FragmentEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnContinue,
      @NonNull TextInputEditText editTextEmailAddress, @NonNull TextInputLayout emailAddress,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.emailAddress = emailAddress;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root itself. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, leaving id at the ID that failed so the message
    // after the block can name it.
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      // The included view is bound right away, before btn_continue is checked, so anything thrown
      // inside TitleBackArrowBinding.bind surfaces ahead of later lookups.
      TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_email_address;
      TextInputEditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputLayout emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentEmailAddressBinding((ConstraintLayout) rootView, binding_backArrow,
          btnContinue, editTextEmailAddress, emailAddress, register);
    }
    // For example, if only register is absent, every earlier step passes, id is R.id.register, and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
