/*
 * Binds the views of the fragment_register layout to typed final fields, and wraps one child in a
 * nested binding. Either inflate overload builds the tree and passes it to bind. bind looks up
 * each child by id in a fixed order and throws with the resource name of the first missing one.
 * For back_arrow, bind first finds the view and then passes it to TitleBackArrowBinding.bind, so
 * the field holds that nested binding rather than the raw View. If every lookup succeeds, the
 * private constructor stores all seventeen fields and the root.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.hbb20.CountryCodePicker;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a TitleBackArrowBinding built from the view found under back_arrow, not that View
   * itself; the views inside it are reached through this nested binding.
   */
  @NonNull
  public final TitleBackArrowBinding backArrow;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * A CountryCodePicker widget from the com.hbb20 library, bound like any other view; nothing here
   * links it to editTextPn.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  /**
   * createPassword is the input layout and editTextCreatePassword the edit text; bind finds them
   * separately by id and does not check that one is inside the other.
   */
  @NonNull
  public final TextInputLayout createPassword;

  @NonNull
  public final TextInputEditText editTextCreatePassword;

  @NonNull
  public final EditText editTextPn;

  @NonNull
  public final TextView errorText;

  /**
   * Three image views, bound under ids iv_facebook, iv_google and iv_phone; no click handlers are
   * set here.
   */
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPhone;

  /**
   * layoutLine and relative share the RelativeLayout type and are told apart only by the id each
   * was found under.
   */
  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtAlreadyAccount;

  /**
   * Private, so instances come only from bind, once every lookup has returned a view. The
   * parameter order must match the argument order in bind's return statement, since several
   * parameters share a type.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnRegister,
      @NonNull CountryCodePicker countryCode, @NonNull TextInputLayout createPassword,
      @NonNull TextInputEditText editTextCreatePassword, @NonNull EditText editTextPn,
      @NonNull TextView errorText, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivPhone, @NonNull RelativeLayout layoutLine, @NonNull TextView register,
      @NonNull TextView registerText, @NonNull RelativeLayout relative,
      @NonNull LinearLayout socialLayout, @NonNull TextView tvText,
      @NonNull TextView txtAlreadyAccount) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnRegister = btnRegister;
    this.countryCode = countryCode;
    this.createPassword = createPassword;
    this.editTextCreatePassword = editTextCreatePassword;
    this.editTextPn = editTextPn;
    this.errorText = errorText;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivPhone = ivPhone;
    this.layoutLine = layoutLine;
    this.register = register;
    this.registerText = registerText;
    this.relative = relative;
    this.socialLayout = socialLayout;
    this.tvText = tvText;
    this.txtAlreadyAccount = txtAlreadyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A non-null parent still gives the root matching layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      // Looked up as a plain View because it is the root of an included layout; its type is
      // handled by the nested binding below.
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      // Runs only after back_arrow was found. Anything TitleBackArrowBinding.bind throws passes
      // straight out of this method, because the missingId block handles only the null checks
      // here.
      TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

      // From here on the lookups follow the field order; the first missing id stops the block. For
      // example, if btn_register is present but country_code is not, id holds R.id.country_code
      // after the break.
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.create_password;
      TextInputLayout createPassword = ViewBindings.findChildViewById(rootView, id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_create_password;
      TextInputEditText editTextCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreatePassword == null) {
        break missingId;
      }

      // Declared as a plain EditText, unlike the TextInputEditText used for the password, so this
      // field offers only EditText methods.
      id = R.id.edit_text_pn;
      EditText editTextPn = ViewBindings.findChildViewById(rootView, id);
      if (editTextPn == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_line;
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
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

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txt_already_account;
      TextView txtAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyAccount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Several arguments share a type, such as
      // the TextView and ImageView groups, so swapping two of them would still compile but bind
      // the wrong views.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, binding_backArrow, btnRegister,
          countryCode, createPassword, editTextCreatePassword, editTextPn, errorText, ivFacebook,
          ivGoogle, ivPhone, layoutLine, register, registerText, relative, socialLayout, tvText,
          txtAlreadyAccount);
    }
    // Produces a name in package:type/name form, for example "com.solrirex.flikshop:id/back_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a view fails when the binding is created rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
