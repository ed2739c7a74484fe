/*
 * Binds the views of the order-details layout into one object, so other code can reach each view
 * through a typed field instead of looking it up by id. The static inflate methods build the
 * layout from the resource and hand the new root to bind. bind looks up each required child by id
 * in a fixed order and then passes every result to the private constructor. If any lookup comes
 * back null, no object is built and a NullPointerException naming that id is thrown. The two
 * postcard fields hold nested bindings for sub-layouts rather than plain views.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.pageFlip.PageFlipView;
import com.solrirex.flikshop.widget.ProfileImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Each instance is immutable once built, and bind is its only source, so every field below refers
 * to a view inside the hierarchy under the root. Holding the binding keeps that whole view tree
 * reachable, so it should be released when the views are no longer needed.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and never reassigned.
   * Because bind returns only after a non-null check on each lookup, none of these fields can be
   * null on a constructed binding.
   */
  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final CarouselRecyclerview carouselRecyclerview;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextView creditUsed;

  @NonNull
  public final TextView creditUsedOrder;

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final TextView estDeliveryDate;

  @NonNull
  public final TextView et;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView flikbookTotalLabel;

  @NonNull
  public final ImageView flikshop;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final ConstraintLayout letter;

  @NonNull
  public final TextView letterDate;

  @NonNull
  public final TextView letterDesc;

  /**
   * A second ScrollView nested inside the root ScrollView. It is found by its own id, so it is
   * never confused with the root that getRoot returns.
   */
  @NonNull
  public final ScrollView letterDescScroll;

  @NonNull
  public final TextView letterMsg;

  @NonNull
  public final TextView letterName;

  @NonNull
  public final MaterialTextView materialTextView7;

  @NonNull
  public final TextView od;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderHistoryDate;

  @NonNull
  public final ConstraintLayout orderHistoryPostcard;

  @NonNull
  public final ProgressBar orderHistoryProgressBar;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final PageFlipView orderPageView;

  @NonNull
  public final RecyclerView photosRecyclerView;

  /**
   * Holds a PostcardBackBinding built from the view with id postcard_back, not that view itself.
   * Views inside that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  /**
   * Built from the view with id postcard_front by the same two-step lookup and bind used for
   * postcardBack.
   */
  @NonNull
  public final PostcardFrontBinding postcardFront;

  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final WebView printedWebView;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView respectName;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView shippingAddressLbl;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialButton trackMyOrder;

  @NonNull
  public final ProfileImageView userProfile;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private, so the null checks in bind cannot be skipped. The arguments come in the same order as
   * the fields, and a new view added to the layout needs a matching parameter, assignment and
   * lookup.
   */
  private FragmentOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull CarouselRecyclerview carouselRecyclerview,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageView coverPhoto, @NonNull TextView creditUsed,
      @NonNull TextView creditUsedOrder, @NonNull TextView dateTxtView,
      @NonNull ConstraintLayout details, @NonNull TextView estDate,
      @NonNull TextView estDeliveryDate, @NonNull TextView et, @NonNull TextView firstNameText,
      @NonNull TextView flikbookTotalLabel, @NonNull ImageView flikshop,
      @NonNull TextView idLabel, @NonNull ConstraintLayout letter, @NonNull TextView letterDate,
      @NonNull TextView letterDesc, @NonNull ScrollView letterDescScroll,
      @NonNull TextView letterMsg, @NonNull TextView letterName,
      @NonNull MaterialTextView materialTextView7, @NonNull TextView od,
      @NonNull TextView orderDate, @NonNull TextView orderHistoryDate,
      @NonNull ConstraintLayout orderHistoryPostcard,
      @NonNull ProgressBar orderHistoryProgressBar, @NonNull TextView orderId,
      @NonNull TextView orderMessage, @NonNull PageFlipView orderPageView,
      @NonNull RecyclerView photosRecyclerView, @NonNull PostcardBackBinding postcardBack,
      @NonNull PostcardFrontBinding postcardFront, @NonNull EasyFlipView postcardSwitcher,
      @NonNull WebView printedWebView, @NonNull TextView receiverAddress,
      @NonNull TextView receiverName, @NonNull TextView respectName,
      @NonNull TextView shippingAddress, @NonNull TextView shippingAddressLbl,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull MaterialButton trackMyOrder,
      @NonNull ProfileImageView userProfile, @NonNull TextView writeAMessageText) {
    // Only the root is stored without a lookup. It is whatever view the caller gave to bind.
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.carouselRecyclerview = carouselRecyclerview;
    this.constraint = constraint;
    this.coverLayout = coverLayout;
    this.coverPhoto = coverPhoto;
    this.creditUsed = creditUsed;
    this.creditUsedOrder = creditUsedOrder;
    this.dateTxtView = dateTxtView;
    this.details = details;
    this.estDate = estDate;
    this.estDeliveryDate = estDeliveryDate;
    this.et = et;
    this.firstNameText = firstNameText;
    this.flikbookTotalLabel = flikbookTotalLabel;
    this.flikshop = flikshop;
    this.idLabel = idLabel;
    this.letter = letter;
    this.letterDate = letterDate;
    this.letterDesc = letterDesc;
    this.letterDescScroll = letterDescScroll;
    this.letterMsg = letterMsg;
    this.letterName = letterName;
    this.materialTextView7 = materialTextView7;
    this.od = od;
    this.orderDate = orderDate;
    this.orderHistoryDate = orderHistoryDate;
    this.orderHistoryPostcard = orderHistoryPostcard;
    this.orderHistoryProgressBar = orderHistoryProgressBar;
    this.orderId = orderId;
    this.orderMessage = orderMessage;
    this.orderPageView = orderPageView;
    this.photosRecyclerView = photosRecyclerView;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.printedWebView = printedWebView;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.respectName = respectName;
    this.shippingAddress = shippingAddress;
    this.shippingAddressLbl = shippingAddressLbl;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.trackMyOrder = trackMyOrder;
    this.userProfile = userProfile;
    this.writeAMessageText = writeAMessageText;
  }

  /**
   * Returns the same ScrollView on every call. The return type is narrowed from View, so callers
   * get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters are not resolved against
   * any container. The caller must add the returned root to a parent itself if needed.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater returns the parent rather than the new layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // The parent is marked Nullable, but passing true with a null parent fails here with a
    // NullPointerException. Attaching therefore needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the broken layout is
    // already part of the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether inflated here or elsewhere. The
   * root must be a ScrollView, and each view found must be of the type the variable expects. A
   * view of another type fails with a ClassCastException when it is assigned, not with the
   * missing-view error.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A successful pass returns from inside this labelled block. The code after the block
    // therefore runs only after a break, and at that point id holds the lookup that failed.
    missingId: {
      id = R.id.btn_back_to_home;
      // findChildViewById searches the root's children and their descendants. The root's own id is
      // never matched, so none of the required views can be the root itself.
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first null. If both carouselRecyclerview and
      // order_id were absent, the message would name carouselRecyclerview because it is checked
      // first.
      id = R.id.carouselRecyclerview;
      CarouselRecyclerview carouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerview == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverPhoto;
      ImageView coverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.credit_used;
      TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditUsed == null) {
        break missingId;
      }

      id = R.id.credit_used_order;
      TextView creditUsedOrder = ViewBindings.findChildViewById(rootView, id);
      if (creditUsedOrder == null) {
        break missingId;
      }

      id = R.id.dateTxtView;
      TextView dateTxtView = ViewBindings.findChildViewById(rootView, id);
      if (dateTxtView == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.est_date;
      TextView estDate = ViewBindings.findChildViewById(rootView, id);
      if (estDate == null) {
        break missingId;
      }

      id = R.id.est_delivery_date;
      TextView estDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (estDeliveryDate == null) {
        break missingId;
      }

      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.flikbook_total_label;
      TextView flikbookTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (flikbookTotalLabel == null) {
        break missingId;
      }

      id = R.id.flikshop;
      ImageView flikshop = ViewBindings.findChildViewById(rootView, id);
      if (flikshop == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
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

      id = R.id.materialTextView7;
      MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView7 == null) {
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

      id = R.id.order_history_date;
      TextView orderHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDate == null) {
        break missingId;
      }

      id = R.id.order_history_postcard;
      ConstraintLayout orderHistoryPostcard = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPostcard == null) {
        break missingId;
      }

      id = R.id.order_history_progress_bar;
      ProgressBar orderHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.order_pageView;
      PageFlipView orderPageView = ViewBindings.findChildViewById(rootView, id);
      if (orderPageView == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      // Fetched as a plain View because only its presence is checked here. Its contents are
      // checked by the nested bind on the next step.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it. If the postcard_back layout lacks
      // one of its own required views, that bind throws first, and the error names the inner id,
      // not a later id in this layout.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Same order rule as for postcardBack. A defect inside postcard_front surfaces before the
      // postcard_switcher lookup below is even attempted.
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
        break missingId;
      }

      id = R.id.printedWebView;
      WebView printedWebView = ViewBindings.findChildViewById(rootView, id);
      if (printedWebView == null) {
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

      id = R.id.respect_name;
      TextView respectName = ViewBindings.findChildViewById(rootView, id);
      if (respectName == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_addressLbl;
      TextView shippingAddressLbl = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLbl == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.trackMyOrder;
      MaterialButton trackMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrder == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed. A root of another type with
      // every id present still fails here, with a ClassCastException.
      return new FragmentOrderDetailsBinding((ScrollView) rootView, btnBackToHome,
          carouselRecyclerview, constraint, coverLayout, coverPhoto, creditUsed, creditUsedOrder,
          dateTxtView, details, estDate, estDeliveryDate, et, firstNameText, flikbookTotalLabel,
          flikshop, idLabel, letter, letterDate, letterDesc, letterDescScroll, letterMsg,
          letterName, materialTextView7, od, orderDate, orderHistoryDate, orderHistoryPostcard,
          orderHistoryProgressBar, orderId, orderMessage, orderPageView, photosRecyclerView,
          binding_postcardBack, binding_postcardFront, postcardSwitcher, printedWebView,
          receiverAddress, receiverName, respectName, shippingAddress, shippingAddressLbl,
          textView10, textView8, trackMyOrder, userProfile, writeAMessageText);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.solrirex.flikshop:id/order_id" when the order_id lookup failed. This is more useful in
    // a crash log than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers of bind and inflate are not
    // forced to handle it. A layout that lacks a required view fails at bind time rather than
    // later, when the absent view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
