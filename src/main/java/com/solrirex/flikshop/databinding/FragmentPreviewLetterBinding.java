/*
 * Gives typed access to the views of the fragment_preview_letter layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the layout and hand its root to
 * bind, which can also be used directly on a root that is already inflated. bind looks up every
 * required child id in a fixed order, and only after all are found does it cast the root and call
 * the private constructor. The instance keeps those references unchanged. A missing id, a view of
 * the wrong class under an id, or a root that is not a ConstraintLayout makes bind throw instead
 * of returning a partial binding.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.widget.ProfileImageView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPreviewLetterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Unlike the letter field, this is the root itself
   * and is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmOrder;

  @NonNull
  public final RelativeLayout confirmOrderBackLayout;

  @NonNull
  public final TextView credidUserForLetter;

  @NonNull
  public final TextView creditUsed;

  @NonNull
  public final TextView editRecipientsTextView;

  @NonNull
  public final TextView editSenderTextView;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final ImageView flikshop;

  /**
   * A ConstraintLayout found by id somewhere below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout letter;

  @NonNull
  public final TextView letterDate;

  @NonNull
  public final TextView letterDesc;

  /**
   * One of two ScrollView fields, each required under its own id: this one under
   * letter_desc_scroll, scrollView under scroll_view.
   */
  @NonNull
  public final ScrollView letterDescScroll;

  @NonNull
  public final TextView letterMsg;

  @NonNull
  public final TextView letterName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateLetter;

  @NonNull
  public final TextView orderEstLetterDate;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final TextView recipientsAddress;

  @NonNull
  public final TextView respectName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtPostcard;

  /**
   * Typed as the app's ProfileImageView, so the layout must place that widget class under
   * user_profile. A plain ImageView there would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProfileImageView userProfile;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private, so instances only come from bind, which has checked each child argument for null
   * before calling it.
   */
  private FragmentPreviewLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmOrder, @NonNull RelativeLayout confirmOrderBackLayout,
      @NonNull TextView credidUserForLetter, @NonNull TextView creditUsed,
      @NonNull TextView editRecipientsTextView, @NonNull TextView editSenderTextView,
      @NonNull TextView estDate, @NonNull ImageView flikshop, @NonNull ConstraintLayout letter,
      @NonNull TextView letterDate, @NonNull TextView letterDesc,
      @NonNull ScrollView letterDescScroll, @NonNull TextView letterMsg,
      @NonNull TextView letterName, @NonNull TextView orderDate, @NonNull TextView orderDateLetter,
      @NonNull TextView orderEstLetterDate, @NonNull TextView receiverAddress,
      @NonNull TextView receiverName, @NonNull TextView recipients,
      @NonNull TextView recipientsAddress, @NonNull TextView respectName,
      @NonNull ScrollView scrollView, @NonNull TextView sender, @NonNull TextView senderAddress,
      @NonNull TextView txtOrderDetails, @NonNull TextView txtPostcard,
      @NonNull ProfileImageView userProfile, @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.confirmOrderBackLayout = confirmOrderBackLayout;
    this.credidUserForLetter = credidUserForLetter;
    this.creditUsed = creditUsed;
    this.editRecipientsTextView = editRecipientsTextView;
    this.editSenderTextView = editSenderTextView;
    this.estDate = estDate;
    this.flikshop = flikshop;
    this.letter = letter;
    this.letterDate = letterDate;
    this.letterDesc = letterDesc;
    this.letterDescScroll = letterDescScroll;
    this.letterMsg = letterMsg;
    this.letterName = letterName;
    this.orderDate = orderDate;
    this.orderDateLetter = orderDateLetter;
    this.orderEstLetterDate = orderEstLetterDate;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.recipients = recipients;
    this.recipientsAddress = recipientsAddress;
    this.respectName = respectName;
    this.scrollView = scrollView;
    this.sender = sender;
    this.senderAddress = senderAddress;
    this.txtOrderDetails = txtOrderDetails;
    this.txtPostcard = txtPostcard;
    this.userProfile = userProfile;
    this.writeAMessageText = writeAMessageText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent here only
    // supplies layout params, and the attaching happens separately below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_preview_letter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, since parent
      // is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewLetterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a lookup fails, the break leaves it set to that id for
    // the error message after the block.
    int id;
    // Labeled block: any break skips the remaining lookups and the constructor call and lands on
    // the throw, so only the first missing id is reported.
    missingId: {
      // Lookups follow alphabetical order of field name, which is also the constructor's parameter
      // order. With both btn_confirm_order and user_profile missing, the message names
      // btn_confirm_order.
      id = R.id.btn_confirm_order;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id. The returned type is inferred from the variable being assigned.
      MaterialButton btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.confirm_order_back_layout;
      RelativeLayout confirmOrderBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBackLayout == null) {
        break missingId;
      }

      id = R.id.credidUserForLetter;
      TextView credidUserForLetter = ViewBindings.findChildViewById(rootView, id);
      if (credidUserForLetter == null) {
        break missingId;
      }

      id = R.id.credit_used;
      TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditUsed == null) {
        break missingId;
      }

      id = R.id.edit_recipients_text_view;
      TextView editRecipientsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editRecipientsTextView == null) {
        break missingId;
      }

      id = R.id.edit_sender_text_view;
      TextView editSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (editSenderTextView == null) {
        break missingId;
      }

      id = R.id.est_date;
      TextView estDate = ViewBindings.findChildViewById(rootView, id);
      if (estDate == null) {
        break missingId;
      }

      id = R.id.flikshop;
      ImageView flikshop = ViewBindings.findChildViewById(rootView, id);
      if (flikshop == null) {
        break missingId;
      }

      id = R.id.letter;
      ConstraintLayout letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.letter_date;
      TextView letterDate = ViewBindings.findChildViewById(rootView, id);
      if (letterDate == null) {
        break missingId;
      }

      id = R.id.letter_desc;
      TextView letterDesc = ViewBindings.findChildViewById(rootView, id);
      if (letterDesc == null) {
        break missingId;
      }

      id = R.id.letter_desc_scroll;
      ScrollView letterDescScroll = ViewBindings.findChildViewById(rootView, id);
      if (letterDescScroll == null) {
        break missingId;
      }

      id = R.id.letter_msg;
      TextView letterMsg = ViewBindings.findChildViewById(rootView, id);
      if (letterMsg == null) {
        break missingId;
      }

      id = R.id.letter_name;
      TextView letterName = ViewBindings.findChildViewById(rootView, id);
      if (letterName == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_letter;
      TextView orderDateLetter = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLetter == null) {
        break missingId;
      }

      id = R.id.order_est_letter_date;
      TextView orderEstLetterDate = ViewBindings.findChildViewById(rootView, id);
      if (orderEstLetterDate == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.recipients;
      TextView recipients = ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.recipients_address;
      TextView recipientsAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAddress == null) {
        break missingId;
      }

      id = R.id.respect_name;
      TextView respectName = ViewBindings.findChildViewById(rootView, id);
      if (respectName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_address;
      TextView senderAddress = ViewBindings.findChildViewById(rootView, id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.txt_order_details;
      TextView txtOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDetails == null) {
        break missingId;
      }

      id = R.id.txt_postcard;
      TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtPostcard == null) {
        break missingId;
      }

      id = R.id.user_profile;
      // Here the inferred type is ProfileImageView, so the cast to the custom widget happens on
      // this assignment.
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeeded. The root is cast to ConstraintLayout only
      // here, so a root of another type is caught after every id check has passed, unlike the
      // post-message binding, which casts first.
      return new FragmentPreviewLetterBinding((ConstraintLayout) rootView, btnConfirmOrder,
          confirmOrderBackLayout, credidUserForLetter, creditUsed, editRecipientsTextView,
          editSenderTextView, estDate, flikshop, letter, letterDate, letterDesc, letterDescScroll,
          letterMsg, letterName, orderDate, orderDateLetter, orderEstLetterDate, receiverAddress,
          receiverName, recipients, recipientsAddress, respectName, scrollView, sender,
          senderAddress, txtOrderDetails, txtPostcard, userProfile, writeAMessageText);
    }
    // Converts the failing numeric id into its full resource name, of the form
    // package:id/letter_msg when letter_msg was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the offending id named, rather than leaving a null field to break a
    // caller later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
