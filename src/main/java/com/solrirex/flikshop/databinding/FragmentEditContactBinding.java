/*
 * Gives typed, non-null access to 33 views looked up by id in the fragment_edit_contact layout,
 * plus its root. An instance is created only through bind, called either directly on an existing
 * view or through an inflate overload, which builds the view tree first and then calls bind. bind
 * checks each id in a fixed sequence and throws at the first miss, so a constructed instance never
 * holds a null field. All fields are final and no method reassigns them, so one instance stays
 * tied to one view tree.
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

public final class FragmentEditContactBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view the layout was inflated or bound from,
   * distinct from returnAddLayout below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialButton btnAddMessage;

  /**
   * In the Material text field pattern used by the TextInputLayout fields, hint, error and helper
   * text are set on the layout, while the typed value is read from the matching TextInputEditText.
   * Each is bound as a separate field, so code that validates a field usually needs both
   * references.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final TextView editFacilityText;

  @NonNull
  public final CheckBox editManualCheckbox;

  @NonNull
  public final TextView editStateText;

  @NonNull
  public final TextInputLayout idLayout;

  @NonNull
  public final TextInputEditText idText;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references, so setting
   * it on manualGroup shows or hides those views together. The list of referenced views lives in
   * the layout, not in this class.
   */
  @NonNull
  public final Group manualGroup;

  @NonNull
  public final TextView manuallyAddAddress;

  /**
   * Works like manualGroup. A view referenced by a Group should not also have its visibility set
   * directly, because the Group's visibility is applied to it again.
   */
  @NonNull
  public final Group recipientGroup;

  @NonNull
  public final TextInputEditText recipientName;

  @NonNull
  public final TextInputLayout recipientNameLayout;

  /**
   * Another ConstraintLayout, but found as a descendant of the root, so it is a nested container
   * and not rootView itself.
   */
  @NonNull
  public final ConstraintLayout returnAddLayout;

  @NonNull
  public final TextInputLayout stateManualLayout;

  @NonNull
  public final TextInputEditText stateManualText;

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

  /**
   * The view fields from here through viewZip are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewIdLayout;

  @NonNull
  public final View viewManaul;

  @NonNull
  public final View viewRecipientNameLayout;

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
   * The parameters arrive positionally in the same order as the fields. Many neighbours share a
   * type, such as the TextInputEditText and View runs, so two swapped arguments in the call from
   * bind still compile and silently bind the wrong views. Keep this list, the call and the lookups
   * in the same order when adding a view.
   */
  private FragmentEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull MaterialButton btnAddMessage,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputEditText cityText,
      @NonNull TextView editFacilityText, @NonNull CheckBox editManualCheckbox,
      @NonNull TextView editStateText, @NonNull TextInputLayout idLayout,
      @NonNull TextInputEditText idText, @NonNull Group manualGroup,
      @NonNull TextView manuallyAddAddress, @NonNull Group recipientGroup,
      @NonNull TextInputEditText recipientName, @NonNull TextInputLayout recipientNameLayout,
      @NonNull ConstraintLayout returnAddLayout, @NonNull TextInputLayout stateManualLayout,
      @NonNull TextInputEditText stateManualText, @NonNull TextInputLayout streetAddressLayout,
      @NonNull TextInputLayout streetAddressOptionalLayout,
      @NonNull TextInputEditText streetAddressOptionalText,
      @NonNull TextInputEditText streetAddressText, @NonNull TextView textAddManual,
      @NonNull TextInputLayout unitLayout, @NonNull TextInputEditText unitText,
      @NonNull View viewIdLayout, @NonNull View viewManaul, @NonNull View viewRecipientNameLayout,
      @NonNull View viewStreetAddress, @NonNull View viewStreetAddressOptional,
      @NonNull View viewUnit, @NonNull View viewZip, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btnAddMessage = btnAddMessage;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.editFacilityText = editFacilityText;
    this.editManualCheckbox = editManualCheckbox;
    this.editStateText = editStateText;
    this.idLayout = idLayout;
    this.idText = idText;
    this.manualGroup = manualGroup;
    this.manuallyAddAddress = manuallyAddAddress;
    this.recipientGroup = recipientGroup;
    this.recipientName = recipientName;
    this.recipientNameLayout = recipientNameLayout;
    this.returnAddLayout = returnAddLayout;
    this.stateManualLayout = stateManualLayout;
    this.stateManualText = stateManualText;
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
    this.viewStreetAddress = viewStreetAddress;
    this.viewStreetAddressOptional = viewStreetAddressOptional;
    this.viewUnit = viewUnit;
    this.viewZip = viewZip;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent, leaving the root without layout
   * parameters from a container and unattached.
   */
  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // and bind searches the right tree. A non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
    // attachToParent true requires a non-null parent, otherwise this line throws
    // NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById skips rootView itself and searches only below it, so an id
   * placed on the root would count as missing. A root that is not a ConstraintLayout passes the
   * lookups and then fails with ClassCastException at the cast.
   */
  @NonNull
  public static FragmentEditContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return straight to the throw, carrying in id the resource id of
    // whichever lookup failed.
    missingId: {
      // The order of these lookups decides which view is reported. If address_text and
      // zip_code_text were both absent, only address_text would be named, and the zip lookup would
      // never run.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btn_add_message;
      MaterialButton btnAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMessage == null) {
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

      id = R.id.edit_facility_text;
      TextView editFacilityText = ViewBindings.findChildViewById(rootView, id);
      if (editFacilityText == null) {
        break missingId;
      }

      id = R.id.edit_manual_checkbox;
      CheckBox editManualCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editManualCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_state_text;
      TextView editStateText = ViewBindings.findChildViewById(rootView, id);
      if (editStateText == null) {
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

      // A lookup that returns a view of a different class than the declared type is not caught by
      // the null check. The generic assignment casts it, so the mismatch shows as
      // ClassCastException here rather than as a missing-view message.
      id = R.id.return_add_layout;
      ConstraintLayout returnAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnAddLayout == null) {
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

      // Declared as plain View, so any view class with this id satisfies the lookup; only its
      // absence can fail it.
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

      // Reached only after all 33 checks succeed, so every argument is non-null when the
      // constructor stores it.
      return new FragmentEditContactBinding((ConstraintLayout) rootView, addressText, btnAddMessage,
          cityLayout, cityText, editFacilityText, editManualCheckbox, editStateText, idLayout,
          idText, manualGroup, manuallyAddAddress, recipientGroup, recipientName,
          recipientNameLayout, returnAddLayout, stateManualLayout, stateManualText,
          streetAddressLayout, streetAddressOptionalLayout, streetAddressOptionalText,
          streetAddressText, textAddManual, unitLayout, unitText, viewIdLayout, viewManaul,
          viewRecipientNameLayout, viewStreetAddress, viewStreetAddressOptional, viewUnit, viewZip,
          zipCodeLayout, zipCodeText);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/address_text
    // when the first lookup fails, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so a caller catching
    // missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
