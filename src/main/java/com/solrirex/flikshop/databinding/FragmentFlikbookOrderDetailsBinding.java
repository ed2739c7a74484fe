/*
 * Binds the order-details screen layout to typed view references, so callers reach its 27 child
 * views without looking each one up themselves. Callers either use an inflate method, which
 * inflates fragment_flikbook_order_details and then calls bind, or call bind directly on a view
 * already inflated from that layout. bind resolves every required id under the root in a fixed
 * order, and the first id it cannot find aborts the binding with a NullPointerException naming
 * that id. Only a fully resolved set of views reaches the private constructor, so every public
 * field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps the same views for its
 * whole life.
 */
public final class FragmentFlikbookOrderDetailsBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; bind fills it by casting the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditUsed;

  @NonNull
  public final TextView creditUsedForLetter;

  @NonNull
  public final TextView editRecipientsTextView;

  @NonNull
  public final TextView editSenderTextView;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final TextView et;

  @NonNull
  public final TextView imageTotalTextView;

  @NonNull
  public final TextView od;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateLetter;

  @NonNull
  public final TextView orderEstDateLetter;

  /**
   * A nested ConstraintLayout distinct from rootView; it is found by id like the other children
   * rather than being the root.
   */
  @NonNull
  public final ConstraintLayout postcard;

  @NonNull
  public final RelativeLayout previewBackButtonLayout;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final TextView recipientsAddress;

  @NonNull
  public final RecyclerView recyclerViewPhotoPreview;

  @NonNull
  public final MaterialButton saveDraftBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A second ScrollView, separate from scrollView; each is looked up under its own id and both are
   * required.
   */
  @NonNull
  public final ScrollView scrollViewRecipients;

  @NonNull
  public final TextView selectPhotoTextView;

  @NonNull
  public final MaterialButton sendFlikbookButton;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView txtPostcard;

  @NonNull
  public final TextView writeAMessageText;

  @NonNull
  public final TextInputLayout writeYourOwnMessageEditLayout;

  @NonNull
  public final TextInputEditText writeYourOwnMessageEditText;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the constructor itself only stores them.
   */
  private FragmentFlikbookOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditUsed, @NonNull TextView creditUsedForLetter,
      @NonNull TextView editRecipientsTextView, @NonNull TextView editSenderTextView,
      @NonNull TextView estDate, @NonNull TextView et, @NonNull TextView imageTotalTextView,
      @NonNull TextView od, @NonNull TextView orderDate, @NonNull TextView orderDateLetter,
      @NonNull TextView orderEstDateLetter, @NonNull ConstraintLayout postcard,
      @NonNull RelativeLayout previewBackButtonLayout, @NonNull TextView recipients,
      @NonNull TextView recipientsAddress, @NonNull RecyclerView recyclerViewPhotoPreview,
      @NonNull MaterialButton saveDraftBtn, @NonNull ScrollView scrollView,
      @NonNull ScrollView scrollViewRecipients, @NonNull TextView selectPhotoTextView,
      @NonNull MaterialButton sendFlikbookButton, @NonNull TextView sender,
      @NonNull TextView senderAddress, @NonNull TextView txtPostcard,
      @NonNull TextView writeAMessageText,
      @NonNull TextInputLayout writeYourOwnMessageEditLayout,
      @NonNull TextInputEditText writeYourOwnMessageEditText) {
    this.rootView = rootView;
    this.creditUsed = creditUsed;
    this.creditUsedForLetter = creditUsedForLetter;
    this.editRecipientsTextView = editRecipientsTextView;
    this.editSenderTextView = editSenderTextView;
    this.estDate = estDate;
    this.et = et;
    this.imageTotalTextView = imageTotalTextView;
    this.od = od;
    this.orderDate = orderDate;
    this.orderDateLetter = orderDateLetter;
    this.orderEstDateLetter = orderEstDateLetter;
    this.postcard = postcard;
    this.previewBackButtonLayout = previewBackButtonLayout;
    this.recipients = recipients;
    this.recipientsAddress = recipientsAddress;
    this.recyclerViewPhotoPreview = recyclerViewPhotoPreview;
    this.saveDraftBtn = saveDraftBtn;
    this.scrollView = scrollView;
    this.scrollViewRecipients = scrollViewRecipients;
    this.selectPhotoTextView = selectPhotoTextView;
    this.sendFlikbookButton = sendFlikbookButton;
    this.sender = sender;
    this.senderAddress = senderAddress;
    this.txtPostcard = txtPostcard;
    this.writeAMessageText = writeAMessageText;
    this.writeYourOwnMessageEditLayout = writeYourOwnMessageEditLayout;
    this.writeYourOwnMessageEditText = writeYourOwnMessageEditText;
  }

  /**
   * Returns the view that bind received or inflate produced, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to build LayoutParams from; whoever adds the view later supplies them.
   */
  @NonNull
  public static FragmentFlikbookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView
   * when attaching is requested.
   */
  @NonNull
  public static FragmentFlikbookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while a non-null parent still shapes the root's LayoutParams; attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_flikbook_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the view
    // stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the views are searched under rootView, and
   * rootView itself must be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentFlikbookOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the statements after it run only when a
    // break has left id holding the failing resource id.
    missingId: {
      // Because the checks run in this order, when several views are missing the earliest one is
      // reported; if est_date and sender are both absent, the break happens with id equal to
      // R.id.est_date and sender is never checked.
      id = R.id.credit_used;
      // findChildViewById searches the children of rootView and returns null when nothing matches;
      // the result is cast to the declared type, so a view of another class carrying this id ends
      // in a ClassCastException instead of the null path.
      TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditUsed == null) {
        break missingId;
      }

      id = R.id.credit_used_for_letter;
      TextView creditUsedForLetter = ViewBindings.findChildViewById(rootView, id);
      if (creditUsedForLetter == null) {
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

      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.image_total_text_view;
      TextView imageTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalTextView == null) {
        break missingId;
      }

      id = R.id.od;
      TextView od = ViewBindings.findChildViewById(rootView, id);
      if (od == null) {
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

      id = R.id.order_est_date_letter;
      TextView orderEstDateLetter = ViewBindings.findChildViewById(rootView, id);
      if (orderEstDateLetter == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.preview_back_button_layout;
      RelativeLayout previewBackButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewBackButtonLayout == null) {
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

      // recyclerView_photo_preview, preview_back_button_layout and txt_postcard are also bound by
      // FragmentFlikbookPreviewBinding; each binding searches only under the root it is given, so
      // the shared names do not clash.
      id = R.id.recyclerView_photo_preview;
      RecyclerView recyclerViewPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotoPreview == null) {
        break missingId;
      }

      id = R.id.saveDraftBtn;
      MaterialButton saveDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_recipients;
      ScrollView scrollViewRecipients = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRecipients == null) {
        break missingId;
      }

      id = R.id.select_photo_text_view;
      TextView selectPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTextView == null) {
        break missingId;
      }

      id = R.id.send_flikbook_button;
      MaterialButton sendFlikbookButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFlikbookButton == null) {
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

      id = R.id.write_your_own_message_edit_layout;
      TextInputLayout writeYourOwnMessageEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditLayout == null) {
        break missingId;
      }

      // The edit text is found by its own id under rootView rather than through
      // writeYourOwnMessageEditLayout, so both views must carry their ids.
      id = R.id.write_your_own_message_edit_text;
      TextInputEditText writeYourOwnMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditText == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentFlikbookOrderDetailsBinding((ConstraintLayout) rootView, creditUsed,
          creditUsedForLetter, editRecipientsTextView, editSenderTextView, estDate, et,
          imageTotalTextView, od, orderDate, orderDateLetter, orderEstDateLetter, postcard,
          previewBackButtonLayout, recipients, recipientsAddress, recyclerViewPhotoPreview,
          saveDraftBtn, scrollView, scrollViewRecipients, selectPhotoTextView, sendFlikbookButton,
          sender, senderAddress, txtPostcard, writeAMessageText, writeYourOwnMessageEditLayout,
          writeYourOwnMessageEditText);
    }
    // Turns the numeric id into its package:type/name form, e.g.
    // "com.solrirex.flikshop:id/credit_used" when credit_used is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
