/*
 * Holds typed references to the views of the fragment_team_event_order_summary layout, whose root
 * is a ScrollView. Besides text views, a button and constraint layouts, it holds an EasyFlipView
 * and two nested bindings, postcardBack and postcardFront, each wrapping the view found under its
 * id. inflate builds the view tree and hands its root to bind. bind resolves each id in order and
 * wraps the two postcard views as it reaches them. It either returns a fully populated binding or
 * throws, naming the first id that was absent.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTeamEventOrderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, it is the root itself rather than a view found
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView attendeeCount;

  @NonNull
  public final MaterialButton btnSendPrintedWebsite;

  @NonNull
  public final TextView deliveryDateTeamEvent;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final TextView impact;

  @NonNull
  public final ConstraintLayout layoutImpact;

  @NonNull
  public final ConstraintLayout layoutPostcardSent;

  @NonNull
  public final ConstraintLayout layoutSelect;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateTeamEvent;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final ConstraintLayout postcard;

  /**
   * Holds the binding built by PostcardBackBinding.bind over the view with the postcard_back id,
   * not that view itself.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final TextView postcardCount;

  /**
   * Built the same way as postcardBack, over the view with the postcard_front id.
   */
  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Typed as the EasyFlipView library class, so the view under postcard_switcher must be that type
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final TextView writeAMessageText;

  private FragmentTeamEventOrderSummaryBinding(@NonNull ScrollView rootView,
      @NonNull TextView attendeeCount, @NonNull MaterialButton btnSendPrintedWebsite,
      @NonNull TextView deliveryDateTeamEvent, @NonNull TextView estDate, @NonNull TextView impact,
      @NonNull ConstraintLayout layoutImpact, @NonNull ConstraintLayout layoutPostcardSent,
      @NonNull ConstraintLayout layoutSelect, @NonNull TextView orderDate,
      @NonNull TextView orderDateTeamEvent, @NonNull TextView orderDetails,
      @NonNull ConstraintLayout postcard, @NonNull PostcardBackBinding postcardBack,
      @NonNull TextView postcardCount, @NonNull PostcardFrontBinding postcardFront,
      @NonNull EasyFlipView postcardSwitcher, @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.attendeeCount = attendeeCount;
    this.btnSendPrintedWebsite = btnSendPrintedWebsite;
    this.deliveryDateTeamEvent = deliveryDateTeamEvent;
    this.estDate = estDate;
    this.impact = impact;
    this.layoutImpact = layoutImpact;
    this.layoutPostcardSent = layoutPostcardSent;
    this.layoutSelect = layoutSelect;
    this.orderDate = orderDate;
    this.orderDateTeamEvent = orderDateTeamEvent;
    this.orderDetails = orderDetails;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardCount = postcardCount;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamEventOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamEventOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater uses parent only for layout
    // parameters; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_event_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamEventOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the id whose lookup came back null. Of the seventeen required views, only the first
    // missing one in this order is reported; if impact and order_details were both absent, the
    // message would name impact.
    missingId: {
      id = R.id.attendee_count;
      TextView attendeeCount = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCount == null) {
        break missingId;
      }

      id = R.id.btn_send_printed_website;
      MaterialButton btnSendPrintedWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPrintedWebsite == null) {
        break missingId;
      }

      id = R.id.delivery_date_team_event;
      TextView deliveryDateTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTeamEvent == null) {
        break missingId;
      }

      id = R.id.est_date;
      TextView estDate = ViewBindings.findChildViewById(rootView, id);
      if (estDate == null) {
        break missingId;
      }

      id = R.id.impact;
      TextView impact = ViewBindings.findChildViewById(rootView, id);
      if (impact == null) {
        break missingId;
      }

      id = R.id.layout_impact;
      ConstraintLayout layoutImpact = ViewBindings.findChildViewById(rootView, id);
      if (layoutImpact == null) {
        break missingId;
      }

      id = R.id.layout_postcard_sent;
      ConstraintLayout layoutPostcardSent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostcardSent == null) {
        break missingId;
      }

      id = R.id.layout_select;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_team_event;
      TextView orderDateTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTeamEvent == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      // Looked up as a plain View and passed to PostcardBackBinding.bind; a null result exits the
      // block before that call, so the nested bind never receives null.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The wrapping happens here, before postcard_count is checked, so any exception the nested
      // bind raises comes before a missing postcard_count is reported.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_count;
      TextView postcardCount = ViewBindings.findChildViewById(rootView, id);
      if (postcardCount == null) {
        break missingId;
      }

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Same pattern as postcard_back: the nested binding is created at once, and the constructor
      // receives this wrapper, not the raw view.
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; several neighbours
      // share the type TextView or ConstraintLayout, so a swap would compile and silently bind the
      // wrong view to a field.
      return new FragmentTeamEventOrderSummaryBinding((ScrollView) rootView, attendeeCount,
          btnSendPrintedWebsite, deliveryDateTeamEvent, estDate, impact, layoutImpact,
          layoutPostcardSent, layoutSelect, orderDate, orderDateTeamEvent, orderDetails, postcard,
          binding_postcardBack, postcardCount, binding_postcardFront, postcardSwitcher,
          writeAMessageText);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
