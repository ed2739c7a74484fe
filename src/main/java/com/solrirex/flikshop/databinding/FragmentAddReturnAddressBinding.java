/*
 * Holds typed references to the views of the fragment_add_return_address layout, so callers can
 * reach the root ConstraintLayout and its form fields without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child id in
 * turn, casts the root, and passes everything to the private constructor. If any id is absent,
 * bind stops at the first missing one and throws a NullPointerException naming it, so a returned
 * binding has every field set.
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

public final class FragmentAddReturnAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as the returnAddress
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addressNameLayout;

  @NonNull
  public final TextInputEditText addressNameText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  /**
   * Not a child: bind fills this field by casting the root itself, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout returnAddress;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView selectRecipientText;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  @NonNull
  public final TextInputEditText streetAddressText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Like every public field here, it is set once by the constructor, and bind calls that
   * constructor only after all its lookups succeed.
   */
  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private, so instances come only from bind (directly or through inflate), where the null checks
   * happen; the constructor itself copies its arguments into fields without checking them.
   */
  private FragmentAddReturnAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressNameLayout, @NonNull TextInputEditText addressNameText,
      @NonNull TextView bottomText, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText cityText, @NonNull ConstraintLayout returnAddress,
      @NonNull MaterialButton saveBtn, @NonNull TextView selectRecipientText,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText stateText,
      @NonNull TextInputLayout streetAddressLayout, @NonNull TextInputEditText streetAddressText,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.addressNameLayout = addressNameLayout;
    this.addressNameText = addressNameText;
    this.bottomText = bottomText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.returnAddress = returnAddress;
    this.saveBtn = saveBtn;
    this.selectRecipientText = selectRecipientText;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.streetAddressLayout = streetAddressLayout;
    this.streetAddressText = streetAddressText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout because bind
   * casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is not attached anywhere and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentAddReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // the inflated root as the return value for bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_return_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree; rootView must be a ConstraintLayout or the cast partway
   * through the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentAddReturnAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw after it.
    missingId: {
      id = R.id.address_name_layout;
      // findChildViewById searches the children of rootView, so the root's own id is not what it
      // matches.
      TextInputLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      id = R.id.address_name_text;
      TextInputEditText addressNameText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameText == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextInputEditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      // The root-level field needs no lookup or null check; the non-null root is reused through a
      // cast.
      ConstraintLayout returnAddress = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_recipient_text;
      TextView selectRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipientText == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextInputEditText stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.street_address_layout;
      TextInputLayout streetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLayout == null) {
        break missingId;
      }

      id = R.id.street_address_text;
      TextInputEditText streetAddressText = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressText == null) {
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

      return new FragmentAddReturnAddressBinding((ConstraintLayout) rootView, addressNameLayout,
          addressNameText, bottomText, cityLayout, cityText, returnAddress, saveBtn,
          selectRecipientText, stateLayout, stateText, streetAddressLayout, streetAddressText,
          zipCodeLayout, zipCodeText);
    }
    // Example: if the layout lacks zip_code_text, every earlier lookup succeeds, id ends as
    // R.id.zip_code_text, and the message carries that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
