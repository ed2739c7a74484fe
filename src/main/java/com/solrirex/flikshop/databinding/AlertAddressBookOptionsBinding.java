/*
 * Wraps the alert_address_book_options layout, whose root is a ConstraintLayout holding a cancel
 * text, edit and delete buttons, and a text view. inflate creates the views and bind collects the
 * four children by id. bind fails with a NullPointerException on the first child it cannot find.
 * Once built, the object only hands out those fixed references.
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

public final class AlertAddressBookOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView manualText;

  private AlertAddressBookOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull MaterialButton delete, @NonNull MaterialButton edit,
      @NonNull TextView manualText) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.delete = delete;
    this.edit = edit;
    this.manualText = manualText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() to a container itself. With true the
   * parent receives the view here and must not be null.
   */
  @NonNull
  public static AlertAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_address_book_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddressBookOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: cancel_txt, delete, edit, manual_text. If both buttons were
    // missing, delete would be the one named in the exception.
    missingId: {
      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.manual_text;
      TextView manualText = ViewBindings.findChildViewById(rootView, id);
      if (manualText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AlertAddressBookOptionsBinding((ConstraintLayout) rootView, cancelTxt, delete,
          edit, manualText);
    }
    // Reached only by a break, where id is the first child not found. Its resource name is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
