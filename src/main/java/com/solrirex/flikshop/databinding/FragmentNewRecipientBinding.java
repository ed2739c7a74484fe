/*
 * Wraps the views of the fragment_new_recipient layout in one object, so callers reach each child
 * through a typed final field instead of looking it up again. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which resolves every child id under the root and passes the results, with the root cast
 * to LinearLayout, to the private constructor. Every lookup must succeed: the first absent id
 * stops binding with a NullPointerException that names it, so a returned instance always holds all
 * twenty-six children.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

/**
 * Meets the ViewBinding contract by returning the LinearLayout root from getRoot. Every public
 * field is final and set once in the constructor, so an instance keeps the references it found at
 * bind time even if the hierarchy changes later.
 */
public final class FragmentNewRecipientBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type. bind casts to
   * this type, so a root of another class fails with ClassCastException, and only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualAddressText;

  /**
   * The ...Layout fields are Material TextInputLayout containers, where a hint or error is shown.
   * The ...Text fields of the same prefix are TextInputEditText inputs that hold the typed text.
   */
  @NonNull
  public final TextInputLayout manualCityLayout;

  @NonNull
  public final TextInputEditText manualCityText;

  /**
   * manualGroup and recipientGroup are ConstraintLayout Group helpers. Setting a Group's
   * visibility applies it to every view the Group references, so one call can show or hide a whole
   * block of fields.
   */
  @NonNull
  public final Group manualGroup;

  /**
   * SwitchButton comes from the com.suke.widget library rather than the platform, so its state and
   * listener methods are defined by that library, not by the platform Switch.
   */
  @NonNull
  public final SwitchButton manualRecipientSwitch;

  @NonNull
  public final TextInputLayout manualStateLayout;

  @NonNull
  public final TextInputEditText manualStateText;

  @NonNull
  public final TextInputLayout manualStreetAddressLayout;

  @NonNull
  public final TextInputEditText manualStreetAddressText;

  @NonNull
  public final TextView manualSubtitleText;

  @NonNull
  public final TextInputLayout manualZipCodeLayout;

  @NonNull
  public final TextInputEditText manualZipCodeText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputLayout recipientFacilityLayout;

  @NonNull
  public final TextInputEditText recipientFacilityText;

  @NonNull
  public final Group recipientGroup;

  @NonNull
  public final TextInputLayout recipientHousingLayout;

  @NonNull
  public final TextInputEditText recipientHousingText;

  @NonNull
  public final TextInputLayout recipientIdLayout;

  @NonNull
  public final TextInputEditText recipientIdText;

  @NonNull
  public final TextInputLayout recipientNameLayout;

  @NonNull
  public final TextInputEditText recipientNameText;

  @NonNull
  public final TextInputLayout recipientStateLayout;

  @NonNull
  public final TextInputEditText recipientStateText;

  @NonNull
  public final MaterialButton saveRecipientButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself copies the references without any checks.
   */
  private FragmentNewRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manualAddressText, @NonNull TextInputLayout manualCityLayout,
      @NonNull TextInputEditText manualCityText, @NonNull Group manualGroup,
      @NonNull SwitchButton manualRecipientSwitch, @NonNull TextInputLayout manualStateLayout,
      @NonNull TextInputEditText manualStateText,
      @NonNull TextInputLayout manualStreetAddressLayout,
      @NonNull TextInputEditText manualStreetAddressText, @NonNull TextView manualSubtitleText,
      @NonNull TextInputLayout manualZipCodeLayout, @NonNull TextInputEditText manualZipCodeText,
      @NonNull TextView orText, @NonNull TextInputLayout recipientFacilityLayout,
      @NonNull TextInputEditText recipientFacilityText, @NonNull Group recipientGroup,
      @NonNull TextInputLayout recipientHousingLayout,
      @NonNull TextInputEditText recipientHousingText,
      @NonNull TextInputLayout recipientIdLayout, @NonNull TextInputEditText recipientIdText,
      @NonNull TextInputLayout recipientNameLayout, @NonNull TextInputEditText recipientNameText,
      @NonNull TextInputLayout recipientStateLayout, @NonNull TextInputEditText recipientStateText,
      @NonNull MaterialButton saveRecipientButton, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.manualAddressText = manualAddressText;
    this.manualCityLayout = manualCityLayout;
    this.manualCityText = manualCityText;
    this.manualGroup = manualGroup;
    this.manualRecipientSwitch = manualRecipientSwitch;
    this.manualStateLayout = manualStateLayout;
    this.manualStateText = manualStateText;
    this.manualStreetAddressLayout = manualStreetAddressLayout;
    this.manualStreetAddressText = manualStreetAddressText;
    this.manualSubtitleText = manualSubtitleText;
    this.manualZipCodeLayout = manualZipCodeLayout;
    this.manualZipCodeText = manualZipCodeText;
    this.orText = orText;
    this.recipientFacilityLayout = recipientFacilityLayout;
    this.recipientFacilityText = recipientFacilityText;
    this.recipientGroup = recipientGroup;
    this.recipientHousingLayout = recipientHousingLayout;
    this.recipientHousingText = recipientHousingText;
    this.recipientIdLayout = recipientIdLayout;
    this.recipientIdText = recipientIdText;
    this.recipientNameLayout = recipientNameLayout;
    this.recipientNameText = recipientNameText;
    this.recipientStateLayout = recipientStateLayout;
    this.recipientStateText = recipientStateText;
    this.saveRecipientButton = saveRecipientButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container the root gets no parent
    // LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so inflate returns the layout's own root
    // rather than parent. bind needs that root both to search for the children and to cast it.
    View root = inflater.inflate(R.layout.fragment_new_recipient, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attachment as attachToRoot true but keeps
      // root pointing at the inflated view. When parent is null and attachToParent is true, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // A freshly inflated layout still goes through every id check, so a layout that lacks a view
    // fails here too.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be the root of fragment_new_recipient, because its
   * descendants are searched by id and it is cast to LinearLayout.
   */
  @NonNull
  public static FragmentNewRecipientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block's only normal exit is the return at its end. Each failed lookup breaks
    // out, leaving id set to the id just tried, which is the id the error then reports.
    missingId: {
      id = R.id.manual_address_text;
      // A null result means no view with this id exists under rootView. Lookups run in declaration
      // order, so when several views are absent only the first one is reported; for example,
      // manual_address_text is reported before or_text.
      TextView manualAddressText = ViewBindings.findChildViewById(rootView, id);
      if (manualAddressText == null) {
        break missingId;
      }

      id = R.id.manual_city_layout;
      TextInputLayout manualCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualCityLayout == null) {
        break missingId;
      }

      id = R.id.manual_city_text;
      TextInputEditText manualCityText = ViewBindings.findChildViewById(rootView, id);
      if (manualCityText == null) {
        break missingId;
      }

      id = R.id.manual_group;
      Group manualGroup = ViewBindings.findChildViewById(rootView, id);
      if (manualGroup == null) {
        break missingId;
      }

      id = R.id.manual_recipient_switch;
      SwitchButton manualRecipientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (manualRecipientSwitch == null) {
        break missingId;
      }

      id = R.id.manual_state_layout;
      TextInputLayout manualStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualStateLayout == null) {
        break missingId;
      }

      id = R.id.manual_state_text;
      TextInputEditText manualStateText = ViewBindings.findChildViewById(rootView, id);
      if (manualStateText == null) {
        break missingId;
      }

      id = R.id.manual_street_address_layout;
      TextInputLayout manualStreetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualStreetAddressLayout == null) {
        break missingId;
      }

      id = R.id.manual_street_address_text;
      TextInputEditText manualStreetAddressText = ViewBindings.findChildViewById(rootView, id);
      if (manualStreetAddressText == null) {
        break missingId;
      }

      id = R.id.manual_subtitle_text;
      TextView manualSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (manualSubtitleText == null) {
        break missingId;
      }

      id = R.id.manual_zip_code_layout;
      TextInputLayout manualZipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.manual_zip_code_text;
      TextInputEditText manualZipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (manualZipCodeText == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.recipient_facility_layout;
      TextInputLayout recipientFacilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientFacilityLayout == null) {
        break missingId;
      }

      id = R.id.recipient_facility_text;
      TextInputEditText recipientFacilityText = ViewBindings.findChildViewById(rootView, id);
      if (recipientFacilityText == null) {
        break missingId;
      }

      id = R.id.recipient_group;
      Group recipientGroup = ViewBindings.findChildViewById(rootView, id);
      if (recipientGroup == null) {
        break missingId;
      }

      id = R.id.recipient_housing_layout;
      TextInputLayout recipientHousingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientHousingLayout == null) {
        break missingId;
      }

      id = R.id.recipient_housing_text;
      TextInputEditText recipientHousingText = ViewBindings.findChildViewById(rootView, id);
      if (recipientHousingText == null) {
        break missingId;
      }

      id = R.id.recipient_id_layout;
      TextInputLayout recipientIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientIdLayout == null) {
        break missingId;
      }

      id = R.id.recipient_id_text;
      TextInputEditText recipientIdText = ViewBindings.findChildViewById(rootView, id);
      if (recipientIdText == null) {
        break missingId;
      }

      id = R.id.recipient_name_layout;
      TextInputLayout recipientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameLayout == null) {
        break missingId;
      }

      id = R.id.recipient_name_text;
      TextInputEditText recipientNameText = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameText == null) {
        break missingId;
      }

      id = R.id.recipient_state_layout;
      TextInputLayout recipientStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientStateLayout == null) {
        break missingId;
      }

      id = R.id.recipient_state_text;
      TextInputEditText recipientStateText = ViewBindings.findChildViewById(rootView, id);
      if (recipientStateText == null) {
        break missingId;
      }

      id = R.id.saveRecipientButton;
      MaterialButton saveRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRecipientButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentNewRecipientBinding((LinearLayout) rootView, manualAddressText,
          manualCityLayout, manualCityText, manualGroup, manualRecipientSwitch,
          manualStateLayout, manualStateText, manualStreetAddressLayout, manualStreetAddressText,
          manualSubtitleText, manualZipCodeLayout, manualZipCodeText, orText, recipientFacilityLayout,
          recipientFacilityText, recipientGroup, recipientHousingLayout, recipientHousingText,
          recipientIdLayout, recipientIdText, recipientNameLayout, recipientNameText,
          recipientStateLayout, recipientStateText, saveRecipientButton, subtitleText);
    }
    // Reached only through a break. getResourceName returns the full name, so a missing
    // R.id.or_text is reported as "com.solrirex.flikshop:id/or_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
