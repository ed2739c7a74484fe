/*
 * Binds the fragment_post_card_confirmation layout, whose root is a ConstraintLayout, into one
 * object holding twenty-six child references. The inflate methods produce the tree and pass its
 * root to bind, which looks up each id in a fixed order. Two children, postcard_back and
 * postcard_front, are wrapped in their own binding classes by calling PostcardBackBinding.bind and
 * PostcardFrontBinding.bind on the views found. Any absent id stops the process at that point and
 * raises a NullPointerException naming it, so an instance exists only when the whole tree matched.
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
import com.google.android.material.button.MaterialButton;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentPostCardConfirmationBinding implements ViewBinding {
  /**
   * The layout root, the same object bind received, cast to ConstraintLayout and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a child found beneath rootView and is non-null after construction,
   * because bind throws before building the object if any lookup fails.
   */
  @NonNull
  public final MaterialButton btnAddMessage;

  @NonNull
  public final TextView changeBackground;

  @NonNull
  public final ConstraintLayout createPost;

  @NonNull
  public final TextView creditUsed;

  @NonNull
  public final TextView creditsUsedForPostcard;

  @NonNull
  public final TextView editRecipientsAddress;

  @NonNull
  public final TextView editSenderAddress;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final TextView estDateText;

  @NonNull
  public final RelativeLayout orderBackLayout;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final ConstraintLayout postcard;

  /**
   * Holds the nested binding built from the view at postcard_back, not the view itself, so the
   * back side's children are reached through this object.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  /**
   * Like postcardBack, a nested binding object, built from the view at postcard_front.
   */
  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Typed as the third-party EasyFlipView, so the view at postcard_switcher must be of that class
   * for the lookup's result to fit this field.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final TextView recipientsAddress;

  @NonNull
  public final MaterialButton saveDraftPostcard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtPostcard;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private; only bind calls it, passing every looked-up view plus the two nested bindings in
   * declaration order.
   */
  private FragmentPostCardConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddMessage, @NonNull TextView changeBackground,
      @NonNull ConstraintLayout createPost, @NonNull TextView creditUsed,
      @NonNull TextView creditsUsedForPostcard, @NonNull TextView editRecipientsAddress,
      @NonNull TextView editSenderAddress, @NonNull TextView estDate,
      @NonNull TextView estDateText, @NonNull RelativeLayout orderBackLayout,
      @NonNull TextView orderDate, @NonNull TextView orderDateText,
      @NonNull ConstraintLayout postcard, @NonNull PostcardBackBinding postcardBack,
      @NonNull PostcardFrontBinding postcardFront, @NonNull EasyFlipView postcardSwitcher,
      @NonNull TextView recipients, @NonNull TextView recipientsAddress,
      @NonNull MaterialButton saveDraftPostcard, @NonNull ScrollView scrollView,
      @NonNull TextView sender, @NonNull TextView senderAddress, @NonNull TextView txtMessage,
      @NonNull TextView txtOrderDetails, @NonNull TextView txtPostcard,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnAddMessage = btnAddMessage;
    this.changeBackground = changeBackground;
    this.createPost = createPost;
    this.creditUsed = creditUsed;
    this.creditsUsedForPostcard = creditsUsedForPostcard;
    this.editRecipientsAddress = editRecipientsAddress;
    this.editSenderAddress = editSenderAddress;
    this.estDate = estDate;
    this.estDateText = estDateText;
    this.orderBackLayout = orderBackLayout;
    this.orderDate = orderDate;
    this.orderDateText = orderDateText;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.recipients = recipients;
    this.recipientsAddress = recipientsAddress;
    this.saveDraftPostcard = saveDraftPostcard;
    this.scrollView = scrollView;
    this.sender = sender;
    this.senderAddress = senderAddress;
    this.txtMessage = txtMessage;
    this.txtOrderDetails = txtOrderDetails;
    this.txtPostcard = txtPostcard;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are ignored and the returned tree is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back and reaches bind; a
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_post_card_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all twenty-six ids below; the
   * first missing one is reported, and a root of another type fails at the final cast.
   */
  @NonNull
  public static FragmentPostCardConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the failing id for the error
    // path after it.
    missingId: {
      id = R.id.btn_add_message;
      MaterialButton btnAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMessage == null) {
        break missingId;
      }

      id = R.id.change_background;
      TextView changeBackground = ViewBindings.findChildViewById(rootView, id);
      if (changeBackground == null) {
        break missingId;
      }

      id = R.id.createPost;
      ConstraintLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.credit_used;
      TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditUsed == null) {
        break missingId;
      }

      id = R.id.credits_used_for_postcard;
      TextView creditsUsedForPostcard = ViewBindings.findChildViewById(rootView, id);
      if (creditsUsedForPostcard == null) {
        break missingId;
      }

      id = R.id.edit_recipients_address;
      TextView editRecipientsAddress = ViewBindings.findChildViewById(rootView, id);
      if (editRecipientsAddress == null) {
        break missingId;
      }

      id = R.id.edit_sender_address;
      TextView editSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSenderAddress == null) {
        break missingId;
      }

      id = R.id.est_date;
      TextView estDate = ViewBindings.findChildViewById(rootView, id);
      if (estDate == null) {
        break missingId;
      }

      id = R.id.est_date_text;
      TextView estDateText = ViewBindings.findChildViewById(rootView, id);
      if (estDateText == null) {
        break missingId;
      }

      id = R.id.order_back_layout;
      RelativeLayout orderBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBackLayout == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      // postcard and createPost are both ConstraintLayouts looked up separately, so each must be
      // present under its own id.
      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // rather than stored.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the later ids are checked, so any exception it
      // throws propagates from here and the remaining lookups never run.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Same step for the front side: the nested binding is built as soon as postcard_front is
      // found, and that binding, not the raw view, is stored.
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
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

      id = R.id.saveDraftPostcard;
      MaterialButton saveDraftPostcard = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftPostcard == null) {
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

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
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

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups and both nested binds complete; the nested
      // binding objects are passed in place of their raw views.
      return new FragmentPostCardConfirmationBinding((ConstraintLayout) rootView, btnAddMessage,
          changeBackground, createPost, creditUsed, creditsUsedForPostcard, editRecipientsAddress,
          editSenderAddress, estDate, estDateText, orderBackLayout, orderDate, orderDateText,
          postcard, binding_postcardBack, binding_postcardFront, postcardSwitcher, recipients,
          recipientsAddress, saveDraftPostcard, scrollView, sender, senderAddress, txtMessage,
          txtOrderDetails, txtPostcard, writeAMessageText);
    }
    // id is the last one assigned before the break; for example, when scroll_view is missing it
    // yields com.solrirex.flikshop:id/scroll_view, and every id checked earlier was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the numeric id, so the missing view can be
    // located in the layout file by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
