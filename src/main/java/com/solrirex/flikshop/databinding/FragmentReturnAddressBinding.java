/*
 * Gives typed access to the views of the fragment_return_address layout, including each text field
 * and its enclosing input layout. The two inflate methods inflate the layout and pass the tree to
 * bind, which finds every required child by id. The included back_arrow view is wrapped in its own
 * TitleBackArrowBinding rather than exposed as a plain view. The private constructor only stores
 * the results. Any absent view stops bind with an exception, so no half-filled binding exists.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentReturnAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers get the concrete type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its own children are reached through its fields, and its root is
   * the back_arrow view found in bind.
   */
  @NonNull
  public final TitleBackArrowBinding backArrow;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Each input layout such as city is bound separately from its edit field such as editTextCity,
   * so hints or errors can be set on one and text read from the other.
   */
  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextStreetAddress;

  @NonNull
  public final TextInputEditText editTextZipCode;

  @NonNull
  public final TextInputLayout etStreetAddress;

  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextInputLayout state;

  @NonNull
  public final TextInputLayout zipCode;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked or
   * built.
   */
  private FragmentReturnAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnContinue,
      @NonNull TextInputLayout city, @NonNull TextInputEditText editState,
      @NonNull TextInputEditText editTextCity, @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextStreetAddress, @NonNull TextInputEditText editTextZipCode,
      @NonNull TextInputLayout etStreetAddress, @NonNull TextInputLayout fullName,
      @NonNull LinearLayout layoutCity, @NonNull TextView register, @NonNull TextView registerText,
      @NonNull TextInputLayout state, @NonNull TextInputLayout zipCode) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnContinue = btnContinue;
    this.city = city;
    this.editState = editState;
    this.editTextCity = editTextCity;
    this.editTextFullName = editTextFullName;
    this.editTextStreetAddress = editTextStreetAddress;
    this.editTextZipCode = editTextZipCode;
    this.etStreetAddress = etStreetAddress;
    this.fullName = fullName;
    this.layoutCity = layoutCity;
    this.register = register;
    this.registerText = registerText;
    this.state = state;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root.
    // Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below. Each one records its id first, so a break leaves id at the
    // first view that was not found.
    missingId: {
      id = R.id.back_arrow;
      // Found as a plain View because it is handed to TitleBackArrowBinding.bind instead of being
      // stored directly.
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside TitleBackArrowBinding.bind. Any
      // failure there comes from that call rather than from the labelled block.
      TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edit_state;
      TextInputEditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_full_name;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.edit_text_street_address;
      TextInputEditText editTextStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreetAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_zip_code;
      TextInputEditText editTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.et_street_address;
      TextInputLayout etStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextInputLayout fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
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

      id = R.id.state;
      TextInputLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentReturnAddressBinding((ConstraintLayout) rootView, binding_backArrow,
          btnContinue, city, editState, editTextCity, editTextFullName, editTextStreetAddress,
          editTextZipCode, etStreetAddress, fullName, layoutCity, register, registerText, state,
          zipCode);
    }
    // For example, if zip_code alone is absent, every earlier lookup succeeds, id ends as
    // R.id.zip_code, and the message ends in id/zip_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
