/*
 * Holds typed references to the views of the fragment_order_details_letter layout, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind, while bind alone can wrap a tree that already exists. Both paths end in the private
 * constructor, which only stores references. bind checks all fifteen child ids in a fixed order
 * and throws at the first one missing, so a returned instance never holds a null view. Every field
 * is final and set once, so the object reflects the tree as it was when bound.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.ui.letter.TouchyWebView;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class FragmentOrderDetailsLetterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; its type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendLetterOrder;

  @NonNull
  public final RelativeLayout btnSendLetterOrderLayout;

  @NonNull
  public final TextView editRecipientsTextView;

  @NonNull
  public final TextView editSenderTextView;

  @NonNull
  public final ConstraintLayout letter;

  @NonNull
  public final TextView letterDesc;

  @NonNull
  public final TouchyWebView printedWebView;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final TextView recipientsAddress;

  @NonNull
  public final MaterialButton saveDraftLetter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView txtPostcard;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument as given and does no checks of its own.
   */
  private FragmentOrderDetailsLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendLetterOrder,
      @NonNull RelativeLayout btnSendLetterOrderLayout, @NonNull TextView editRecipientsTextView,
      @NonNull TextView editSenderTextView, @NonNull ConstraintLayout letter,
      @NonNull TextView letterDesc, @NonNull TouchyWebView printedWebView,
      @NonNull TextView recipients, @NonNull TextView recipientsAddress,
      @NonNull MaterialButton saveDraftLetter, @NonNull ScrollView scrollView,
      @NonNull TextView sender, @NonNull TextView senderAddress, @NonNull TextView txtPostcard,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnSendLetterOrder = btnSendLetterOrder;
    this.btnSendLetterOrderLayout = btnSendLetterOrderLayout;
    this.editRecipientsTextView = editRecipientsTextView;
    this.editSenderTextView = editSenderTextView;
    this.letter = letter;
    this.letterDesc = letterDesc;
    this.printedWebView = printedWebView;
    this.recipients = recipients;
    this.recipientsAddress = recipientsAddress;
    this.saveDraftLetter = saveDraftLetter;
    this.scrollView = scrollView;
    this.sender = sender;
    this.senderAddress = senderAddress;
    this.txtPostcard = txtPostcard;
    this.writeAMessageText = writeAMessageText;
  }

  /**
   * Returns the exact view object that bind received, not a copy, so changes made through it
   * affect the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is not attached and its layout_ attributes get no
   * parent to build layout params from.
   */
  @NonNull
  public static FragmentOrderDetailsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by hand below, so the inflater returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_details_letter, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent here throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView by id, in the order of the fields, and constructs
   * the binding only when all are found. For example, if letter_desc is absent, id holds
   * R.id.letter_desc at the break, so the message names that id even if later ids are also
   * missing.
   */
  @NonNull
  public static FragmentOrderDetailsLetterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_send_letter_order;
      MaterialButton btnSendLetterOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLetterOrder == null) {
        break missingId;
      }

      id = R.id.btn_send_letter_order_layout;
      RelativeLayout btnSendLetterOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLetterOrderLayout == null) {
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

      id = R.id.letter;
      ConstraintLayout letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.letter_desc;
      TextView letterDesc = ViewBindings.findChildViewById(rootView, id);
      if (letterDesc == null) {
        break missingId;
      }

      id = R.id.printedWebView;
      TouchyWebView printedWebView = ViewBindings.findChildViewById(rootView, id);
      if (printedWebView == null) {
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

      id = R.id.saveDraftLetter;
      MaterialButton saveDraftLetter = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftLetter == null) {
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

      id = R.id.txt_postcard;
      TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtPostcard == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all child lookups have passed.
      return new FragmentOrderDetailsLetterBinding((ConstraintLayout) rootView, btnSendLetterOrder,
          btnSendLetterOrderLayout, editRecipientsTextView, editSenderTextView, letter, letterDesc,
          printedWebView, recipients, recipientsAddress, saveDraftLetter, scrollView, sender,
          senderAddress, txtPostcard, writeAMessageText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with text such as id/letter_desc instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
