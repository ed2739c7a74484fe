/*
 * Wraps the fragment_address_book layout, giving typed access to its root ConstraintLayout, the
 * address RecyclerView, the Alphabetik section index, the search EditText, and its buttons, texts
 * and card. The inflate overloads inflate that layout and forward the root to bind. bind resolves
 * each required id in a fixed order and reuses the root for addressList. It builds the binding
 * only when all nine child lookups succeed; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alphabetik.Alphabetik;
import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final MaterialButton addFlikshopNeighBtn;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout addressList;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final TextView addressText;

  /**
   * Declared as the Alphabetik view type, so the view under alphSectionIndex in the layout must be
   * that type for the assignment in bind to succeed.
   */
  @NonNull
  public final Alphabetik alphSectionIndex;

  @NonNull
  public final MaterialButton btnAddMessage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialCardView helpToolTip;

  @NonNull
  public final EditText searchAddress;

  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContact, @NonNull MaterialButton addFlikshopNeighBtn,
      @NonNull ConstraintLayout addressList, @NonNull RecyclerView addressRecyclerView,
      @NonNull TextView addressText, @NonNull Alphabetik alphSectionIndex,
      @NonNull MaterialButton btnAddMessage, @NonNull TextView errorText,
      @NonNull MaterialCardView helpToolTip, @NonNull EditText searchAddress) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.addFlikshopNeighBtn = addFlikshopNeighBtn;
    this.addressList = addressList;
    this.addressRecyclerView = addressRecyclerView;
    this.addressText = addressText;
    this.alphSectionIndex = alphSectionIndex;
    this.btnAddMessage = btnAddMessage;
    this.errorText = errorText;
    this.helpToolTip = helpToolTip;
    this.searchAddress = searchAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached binding; the caller is responsible for placing getRoot() into a view
   * hierarchy.
   */
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; when requested,
    // attaching is handled by the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below updates id before searching, so the error path can report which view was
   * absent.
   */
  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_contact;
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.addFlikshopNeighBtn;
      MaterialButton addFlikshopNeighBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFlikshopNeighBtn == null) {
        break missingId;
      }

      // Sits between lookups but needs no check, since a cast of the non-null rootView cannot be
      // null; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout addressList = (ConstraintLayout) rootView;

      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.alphSectionIndex;
      Alphabetik alphSectionIndex = ViewBindings.findChildViewById(rootView, id);
      if (alphSectionIndex == null) {
        break missingId;
      }

      id = R.id.btn_add_message;
      MaterialButton btnAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMessage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.helpToolTip;
      MaterialCardView helpToolTip = ViewBindings.findChildViewById(rootView, id);
      if (helpToolTip == null) {
        break missingId;
      }

      id = R.id.searchAddress;
      EditText searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((ConstraintLayout) rootView, addContact,
          addFlikshopNeighBtn, addressList, addressRecyclerView, addressText, alphSectionIndex,
          btnAddMessage, errorText, helpToolTip, searchAddress);
    }
    // getResourceName turns the int id back into its package:type/entry name, which the message
    // then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
