/*
 * Wraps the view tree inflated from fragment_payment_confirmation in one object whose public final
 * fields reach eleven child views: a MaterialButton, two image views, and text views bound to ids
 * such as order_date, delivery_add, est_date and write_a_message_text. The inflate methods inflate
 * the layout and pass its root to bind. bind finds each view by id in a fixed order and calls the
 * private constructor only when all eleven are present. Unlike the payment bindings, it holds no
 * nested bindings; every field is a plain view.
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

public final class FragmentPaymentConfirmationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts its input to ConstraintLayout, so the layout's
   * root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendPrintedWebsite;

  @NonNull
  public final ImageView chooseAPhoto;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delAdd;

  @NonNull
  public final TextView deliveryAdd;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalPhotoText;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private so that only bind can create instances, and only with every view found.
   */
  private FragmentPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendPrintedWebsite, @NonNull ImageView chooseAPhoto,
      @NonNull TextView date, @NonNull TextView delAdd, @NonNull TextView deliveryAdd,
      @NonNull TextView estDate, @NonNull ImageView finalImage, @NonNull TextView finalPhotoText,
      @NonNull TextView orderDate, @NonNull TextView orderDetails,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnSendPrintedWebsite = btnSendPrintedWebsite;
    this.chooseAPhoto = chooseAPhoto;
    this.date = date;
    this.delAdd = delAdd;
    this.deliveryAdd = deliveryAdd;
    this.estDate = estDate;
    this.finalImage = finalImage;
    this.finalPhotoText = finalPhotoText;
    this.orderDate = orderDate;
    this.orderDetails = orderDetails;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent and stays
   * detached.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself. A given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. Because the view is
    // attached before bind, it stays in parent even if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the first missing id. Example: if
    // date and del_add are found but delivery_add is not, the message names delivery_add and the
    // rest are not searched.
    missingId: {
      id = R.id.btn_send_printed_website;
      // Returns null when no view below rootView has this id. A view of a different class under
      // the id fails with ClassCastException at the assignment.
      MaterialButton btnSendPrintedWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPrintedWebsite == null) {
        break missingId;
      }

      id = R.id.choose_a_photo;
      ImageView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del_add;
      TextView delAdd = ViewBindings.findChildViewById(rootView, id);
      if (delAdd == null) {
        break missingId;
      }

      id = R.id.delivery_add;
      TextView deliveryAdd = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdd == null) {
        break missingId;
      }

      id = R.id.est_date;
      TextView estDate = ViewBindings.findChildViewById(rootView, id);
      if (estDate == null) {
        break missingId;
      }

      id = R.id.final_image;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.final_photo_text;
      TextView finalPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (finalPhotoText == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPaymentConfirmationBinding((ConstraintLayout) rootView,
          btnSendPrintedWebsite, chooseAPhoto, date, delAdd, deliveryAdd, estDate, finalImage,
          finalPhotoText, orderDate, orderDetails, writeAMessageText);
    }
    // getResourceName returns package:type/entry, for example "com.solrirex.flikshop:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only, so a layout missing several views reports one per
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
