/*
 * Ties the views of the add-contact layout to typed fields so callers reach them without their own
 * findViewById lookups. Callers start at one of the two inflate methods, or at bind with a root
 * that is already inflated. inflate builds the view tree and hands its root to bind. bind looks up
 * every required id under that root in a fixed order and calls the private constructor only when
 * all of them are present, so each public field of a returned object holds a live view. If any
 * lookup fails, no object is built and a NullPointerException names the first missing id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the root and each child view as final references, set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final TextView facilityText;

  @NonNull
  public final TextInputLayout idLayout;

  @NonNull
  public final TextInputEditText idText;

  @NonNull
  public final CheckBox manualCheckbox;

  @NonNull
  public final Group manualGroup;

  @NonNull
  public final TextView manuallyAddAddress;

  @NonNull
  public final Group recipientGroup;

  @NonNull
  public final TextInputEditText recipientName;

  @NonNull
  public final TextInputLayout recipientNameLayout;

  @NonNull
  public final ConstraintLayout returnAddLayout;

  @NonNull
  public final MaterialButton saveAddress;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout stateManualLayout;

  @NonNull
  public final TextInputEditText stateManualText;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  @NonNull
  public final TextInputLayout streetAddressOptionalLayout;

  @NonNull
  public final TextInputEditText streetAddressOptionalText;

  @NonNull
  public final TextInputEditText streetAddressText;

  @NonNull
  public final TextView textAddManual;

  @NonNull
  public final TextInputLayout unitLayout;

  @NonNull
  public final TextInputEditText unitText;

  @NonNull
  public final View viewIdLayout;

  @NonNull
  public final View viewManaul;

  @NonNull
  public final View viewRecipientNameLayout;

  @NonNull
  public final View viewState;

  @NonNull
  public final View viewStreetAddress;

  @NonNull
  public final View viewStreetAddressOptional;

  @NonNull
  public final View viewUnit;

  @NonNull
  public final View viewZip;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, and it
   * stores the references without checking them again.
   */
  private FragmentAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText cityText, @NonNull TextView facilityText,
      @NonNull TextInputLayout idLayout, @NonNull TextInputEditText idText,
      @NonNull CheckBox manualCheckbox, @NonNull Group manualGroup,
      @NonNull TextView manuallyAddAddress, @NonNull Group recipientGroup,
      @NonNull TextInputEditText recipientName, @NonNull TextInputLayout recipientNameLayout,
      @NonNull ConstraintLayout returnAddLayout, @NonNull MaterialButton saveAddress,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputLayout stateManualLayout,
      @NonNull TextInputEditText stateManualText, @NonNull TextInputEditText stateText,
      @NonNull TextInputLayout streetAddressLayout,
      @NonNull TextInputLayout streetAddressOptionalLayout,
      @NonNull TextInputEditText streetAddressOptionalText,
      @NonNull TextInputEditText streetAddressText, @NonNull TextView textAddManual,
      @NonNull TextInputLayout unitLayout, @NonNull TextInputEditText unitText,
      @NonNull View viewIdLayout, @NonNull View viewManaul, @NonNull View viewRecipientNameLayout,
      @NonNull View viewState, @NonNull View viewStreetAddress,
      @NonNull View viewStreetAddressOptional, @NonNull View viewUnit, @NonNull View viewZip,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.facilityText = facilityText;
    this.idLayout = idLayout;
    this.idText = idText;
    this.manualCheckbox = manualCheckbox;
    this.manualGroup = manualGroup;
    this.manuallyAddAddress = manuallyAddAddress;
    this.recipientGroup = recipientGroup;
    this.recipientName = recipientName;
    this.recipientNameLayout = recipientNameLayout;
    this.returnAddLayout = returnAddLayout;
    this.saveAddress = saveAddress;
    this.stateLayout = stateLayout;
    this.stateManualLayout = stateManualLayout;
    this.stateManualText = stateManualText;
    this.stateText = stateText;
    this.streetAddressLayout = streetAddressLayout;
    this.streetAddressOptionalLayout = streetAddressOptionalLayout;
    this.streetAddressOptionalText = streetAddressOptionalText;
    this.streetAddressText = streetAddressText;
    this.textAddManual = textAddManual;
    this.unitLayout = unitLayout;
    this.unitText = unitText;
    this.viewIdLayout = viewIdLayout;
    this.viewManaul = viewManaul;
    this.viewRecipientNameLayout = viewRecipientNameLayout;
    this.viewState = viewState;
    this.viewStreetAddress = viewStreetAddress;
    this.viewStreetAddressOptional = viewStreetAddressOptional;
    this.viewUnit = viewUnit;
    this.viewZip = viewZip;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the view to place on
    // screen.
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and its layout_
    // attributes from the XML have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, addView is
   * called on null and throws.
   */
  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while a non-null parent still supplies LayoutParams; the attach is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing, the exception comes after the root is
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already holding this layout; rootView must be a ConstraintLayout, or the cast
   * in the constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that failed; when
    // several views are missing, the order of these lookups decides which one is reported.
    missingId: {
      id = R.id.address_text;
      // findChildViewById returns null for an absent id, and its result is cast to the local
      // variable's type, so a view of the wrong type in the layout fails here with
      // ClassCastException rather than returning null.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      // For a layout without city_text, the first two lookups succeed, id becomes R.id.city_text,
      // the search returns null, and the break skips everything below, including the constructor
      // call.
      id = R.id.city_text;
      TextInputEditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.facility_text;
      TextView facilityText = ViewBindings.findChildViewById(rootView, id);
      if (facilityText == null) {
        break missingId;
      }

      id = R.id.id_layout;
      TextInputLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextInputEditText idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.manual_checkbox;
      CheckBox manualCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (manualCheckbox == null) {
        break missingId;
      }

      id = R.id.manual_group;
      Group manualGroup = ViewBindings.findChildViewById(rootView, id);
      if (manualGroup == null) {
        break missingId;
      }

      id = R.id.manually_add_address;
      TextView manuallyAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (manuallyAddAddress == null) {
        break missingId;
      }

      id = R.id.recipient_group;
      Group recipientGroup = ViewBindings.findChildViewById(rootView, id);
      if (recipientGroup == null) {
        break missingId;
      }

      id = R.id.recipient_name;
      TextInputEditText recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.recipient_name_layout;
      TextInputLayout recipientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameLayout == null) {
        break missingId;
      }

      id = R.id.return_add_layout;
      ConstraintLayout returnAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnAddLayout == null) {
        break missingId;
      }

      id = R.id.save_address;
      MaterialButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_manual_layout;
      TextInputLayout stateManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateManualLayout == null) {
        break missingId;
      }

      id = R.id.state_manual_text;
      TextInputEditText stateManualText = ViewBindings.findChildViewById(rootView, id);
      if (stateManualText == null) {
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

      id = R.id.street_address_optional_layout;
      TextInputLayout streetAddressOptionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressOptionalLayout == null) {
        break missingId;
      }

      id = R.id.street_address_optional_text;
      TextInputEditText streetAddressOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressOptionalText == null) {
        break missingId;
      }

      id = R.id.street_address_text;
      TextInputEditText streetAddressText = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressText == null) {
        break missingId;
      }

      id = R.id.text_add_manual;
      TextView textAddManual = ViewBindings.findChildViewById(rootView, id);
      if (textAddManual == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      TextInputLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextInputEditText unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.view_id_layout;
      View viewIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewIdLayout == null) {
        break missingId;
      }

      id = R.id.view_manaul;
      View viewManaul = ViewBindings.findChildViewById(rootView, id);
      if (viewManaul == null) {
        break missingId;
      }

      id = R.id.view_recipient_name_layout;
      View viewRecipientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipientNameLayout == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.view_street_address;
      View viewStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewStreetAddress == null) {
        break missingId;
      }

      id = R.id.view_street_address_optional;
      View viewStreetAddressOptional = ViewBindings.findChildViewById(rootView, id);
      if (viewStreetAddressOptional == null) {
        break missingId;
      }

      id = R.id.view_unit;
      View viewUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewUnit == null) {
        break missingId;
      }

      id = R.id.view_zip;
      View viewZip = ViewBindings.findChildViewById(rootView, id);
      if (viewZip == null) {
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

      // Reached only when every lookup above has found its view, so each argument is non-null; the
      // cast of rootView is the last check before an object exists.
      return new FragmentAddContactBinding((ConstraintLayout) rootView, addressText, cityLayout,
          cityText, facilityText, idLayout, idText, manualCheckbox, manualGroup, manuallyAddAddress,
          recipientGroup, recipientName, recipientNameLayout, returnAddLayout, saveAddress,
          stateLayout, stateManualLayout, stateManualText, stateText, streetAddressLayout,
          streetAddressOptionalLayout, streetAddressOptionalText, streetAddressText, textAddManual,
          unitLayout, unitText, viewIdLayout, viewManaul, viewRecipientNameLayout, viewState,
          viewStreetAddress, viewStreetAddressOptional, viewUnit, viewZip, zipCodeLayout,
          zipCodeText);
    }
    // Turns the int id back into its resource name, in package:type/entry form, so the message
    // ends in id/city_text rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a binding with every field set
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
