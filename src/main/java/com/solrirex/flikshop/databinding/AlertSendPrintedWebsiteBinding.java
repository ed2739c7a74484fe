/*
 * Binds the alert_send_printed_website layout: a close image, a title, a text input layout with
 * its edit text, and a submit button under a ConstraintLayout root. inflate builds the tree and
 * bind looks up each of the five views by id from the root. bind then returns them together in one
 * immutable object, or throws NullPointerException naming the first missing id. A caller reads the
 * typed input through alertWebsiteText and reacts to btnSubmitLetter and alertClose via these
 * fields.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AlertSendPrintedWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertClose;

  /**
   * Holds the TextInputLayout. The edit text is kept separately in alertWebsiteText, not reached
   * through this field.
   */
  @NonNull
  public final TextInputLayout alertLayout;

  @NonNull
  public final TextView alertTitle;

  /**
   * Found by its own id from the root, independently of alertLayout. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText alertWebsiteText;

  @NonNull
  public final MaterialButton btnSubmitLetter;

  private AlertSendPrintedWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertClose, @NonNull TextInputLayout alertLayout,
      @NonNull TextView alertTitle, @NonNull TextInputEditText alertWebsiteText,
      @NonNull MaterialButton btnSubmitLetter) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.alertLayout = alertLayout;
    this.alertTitle = alertTitle;
    this.alertWebsiteText = alertWebsiteText;
    this.btnSubmitLetter = btnSubmitLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSendPrintedWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, with no parent, so the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSendPrintedWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view. If attachToParent is
    // true, the code below adds root to the parent, which must then exist.
    View root = inflater.inflate(R.layout.alert_send_printed_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSendPrintedWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order and any null one jumps straight to the error path. Example: if
    // alert_layout is absent, alert_close passes and id is left as R.id.alert_layout.
    missingId: {
      id = R.id.alert_close;
      ImageView alertClose = ViewBindings.findChildViewById(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alert_layout;
      TextInputLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case. It must match the layout's id exactly, or
      // this lookup fails.
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_website_text;
      TextInputEditText alertWebsiteText = ViewBindings.findChildViewById(rootView, id);
      if (alertWebsiteText == null) {
        break missingId;
      }

      id = R.id.btn_submit_letter;
      MaterialButton btnSubmitLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLetter == null) {
        break missingId;
      }

      // All five references are known to be non-null here. The root cast to ConstraintLayout is
      // the last check that can fail.
      return new AlertSendPrintedWebsiteBinding((ConstraintLayout) rootView, alertClose,
          alertLayout, alertTitle, alertWebsiteText, btnSubmitLetter);
    }
    // Converts the remaining id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
