/*
 * Holds typed references to the views of the fragment_edit_sender_contact layout, so callers can
 * read and fill the address form fields without their own lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds every required child by ID in a fixed order and
 * calls the private constructor only when all of them exist. A single absent view ends in a
 * NullPointerException rather than a partly filled object. Every field is final and set once, so
 * an instance stays tied to the one tree it was bound to.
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

public final class FragmentEditSenderContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialButton btnSaveAddress;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final TextInputLayout passLayout;

  /**
   * Although this is a ConstraintLayout, it is a child found by ID, not the root; getRoot returns
   * the outer layout.
   */
  @NonNull
  public final ConstraintLayout returnAddLayout;

  @NonNull
  public final TextInputLayout returnAddName;

  @NonNull
  public final TextInputEditText returnAddText;

  @NonNull
  public final TextInputEditText sAddText;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  /**
   * viewAddStreet, viewCity, viewRadd and viewZip are typed only as View, so callers get just View
   * methods unless they cast.
   */
  @NonNull
  public final View viewAddStreet;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewRadd;

  @NonNull
  public final View viewZip;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every argument was found non-null.
   */
  private FragmentEditSenderContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull MaterialButton btnSaveAddress,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputEditText cityText,
      @NonNull TextInputLayout passLayout, @NonNull ConstraintLayout returnAddLayout,
      @NonNull TextInputLayout returnAddName, @NonNull TextInputEditText returnAddText,
      @NonNull TextInputEditText sAddText, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText stateText, @NonNull View viewAddStreet, @NonNull View viewCity,
      @NonNull View viewRadd, @NonNull View viewZip, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btnSaveAddress = btnSaveAddress;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.passLayout = passLayout;
    this.returnAddLayout = returnAddLayout;
    this.returnAddName = returnAddName;
    this.returnAddText = returnAddText;
    this.sAddText = sAddText;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.viewAddStreet = viewAddStreet;
    this.viewCity = viewCity;
    this.viewRadd = viewRadd;
    this.viewZip = viewZip;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use ConstraintLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSenderContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container to resolve its layout params
    // against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSenderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, inflate would return the
    // parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_edit_sender_contact, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSenderContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this labeled
    // block past the constructor. After the block, id therefore holds the first ID that was not
    // found. Example: if address_text, btn_save_address and city_layout are present but city_text
    // is not, the break happens with id equal to R.id.city_text.
    missingId: {
      // The result type comes from the local variable, so a view with this ID but of another class
      // fails with a ClassCastException here, not with the missing-view message.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btn_save_address;
      MaterialButton btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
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

      id = R.id.pass_layout;
      TextInputLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.return_add_layout;
      ConstraintLayout returnAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnAddLayout == null) {
        break missingId;
      }

      id = R.id.return_add_name;
      TextInputLayout returnAddName = ViewBindings.findChildViewById(rootView, id);
      if (returnAddName == null) {
        break missingId;
      }

      id = R.id.return_add_text;
      TextInputEditText returnAddText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddText == null) {
        break missingId;
      }

      id = R.id.s_add_text;
      TextInputEditText sAddText = ViewBindings.findChildViewById(rootView, id);
      if (sAddText == null) {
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

      id = R.id.view_add_street;
      View viewAddStreet = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStreet == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_radd;
      View viewRadd = ViewBindings.findChildViewById(rootView, id);
      if (viewRadd == null) {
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

      // Runs only after all 17 lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentEditSenderContactBinding((ConstraintLayout) rootView, addressText,
          btnSaveAddress, cityLayout, cityText, passLayout, returnAddLayout, returnAddName,
          returnAddText, sAddText, stateLayout, stateText, viewAddStreet, viewCity, viewRadd,
          viewZip, zipCodeLayout, zipCodeText);
    }
    // getResourceName gives the full name, such as "com.solrirex.flikshop:id/city_text", so the
    // message points at the exact view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, so only the message, not the exception
    // type, tells it apart from other nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
