/*
 * Binds the frament_photo_package_order_details layout, whose root is a ScrollView, and exposes 25
 * children as public final fields. These include a carousel, a page-flip view, a flip container, a
 * web view, a progress bar, several text views and two constraint layouts. Two of the fields are
 * nested bindings, for the included postcard_back and postcard_front layouts, rather than views.
 * inflate creates the tree and delegates to bind. bind searches for the 25 IDs in a fixed order
 * that follows the IDs' alphabetical order, and stops at the first one it cannot find. Only a
 * full, successful pass reaches the private constructor, so each field a caller reads is non-null.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.pageFlip.PageFlipView;
import com.google.android.material.button.MaterialButton;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FramentPhotoPackageOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final CarouselRecyclerview carouselRecyclerview;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView creditUsed;

  @NonNull
  public final TextView creditUsedOrder;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextView estDate;

  @NonNull
  public final TextView estDeliveryDate;

  @NonNull
  public final TextView et;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView letterDesc;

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
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final PostcardFrontBinding postcardFront;

  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final WebView printedWebView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * There are 26 parameters: the root plus the 25 children, in the same order bind finds them. The
   * call at the end of bind must keep this order, because many neighbouring parameters share the
   * TextView type and would swap without a compile error.
   */
  private FramentPhotoPackageOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnBackToHome,
      @NonNull CarouselRecyclerview carouselRecyclerview,
      @NonNull ConstraintLayout constraint, @NonNull TextView creditUsed,
      @NonNull TextView creditUsedOrder, @NonNull ConstraintLayout details,
      @NonNull TextView estDate, @NonNull TextView estDeliveryDate, @NonNull TextView et,
      @NonNull TextView idLabel, @NonNull TextView letterDesc, @NonNull TextView od,
      @NonNull TextView orderDate, @NonNull TextView orderHistoryDate,
      @NonNull ConstraintLayout orderHistoryPostcard,
      @NonNull ProgressBar orderHistoryProgressBar, @NonNull TextView orderId,
      @NonNull TextView orderMessage, @NonNull PageFlipView orderPageView,
      @NonNull PostcardBackBinding postcardBack, @NonNull PostcardFrontBinding postcardFront,
      @NonNull EasyFlipView postcardSwitcher, @NonNull WebView printedWebView,
      @NonNull TextView text, @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.carouselRecyclerview = carouselRecyclerview;
    this.constraint = constraint;
    this.creditUsed = creditUsed;
    this.creditUsedOrder = creditUsedOrder;
    this.details = details;
    this.estDate = estDate;
    this.estDeliveryDate = estDeliveryDate;
    this.et = et;
    this.idLabel = idLabel;
    this.letterDesc = letterDesc;
    this.od = od;
    this.orderDate = orderDate;
    this.orderHistoryDate = orderHistoryDate;
    this.orderHistoryPostcard = orderHistoryPostcard;
    this.orderHistoryProgressBar = orderHistoryProgressBar;
    this.orderId = orderId;
    this.orderMessage = orderMessage;
    this.orderPageView = orderPageView;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.printedWebView = printedWebView;
    this.text = text;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentPhotoPackageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentPhotoPackageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind receives the inflated ScrollView
    // itself. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.frament_photo_package_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentPhotoPackageOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // Each step first stores the ID and then searches for it. After a break, id holds the first
      // ID in this sequence that was not found. For example, if every view up to est_date exists
      // but est_delivery_date does not, the message names est_delivery_date and none of the later
      // views are searched.
      id = R.id.btn_back_to_home;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerview;
      CarouselRecyclerview carouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerview == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout. If a view with this ID exists but has
      // another type, the assignment throws a ClassCastException instead of breaking to the
      // missing-view message. The same holds for every typed lookup in this method.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.id_label;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.letter_desc;
      TextView letterDesc = ViewBindings.findChildViewById(rootView, id);
      if (letterDesc == null) {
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

      id = R.id.postcard_back;
      // A plain View is enough here, because the included layout's own bind inspects it. The null
      // check still reports an absent include under postcard_back.
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The nested bind runs immediately, before postcard_front is searched. Any exception it
      // throws leaves this method, and the rest of the lookups never happen.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Front is bound after back, so when both includes have problems, the back one is reported.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reaching this line means all 25 lookups and both nested binds succeeded. The root is cast
      // to ScrollView only now, so a wrong root type surfaces as a ClassCastException after every
      // child check has passed.
      return new FramentPhotoPackageOrderDetailsBinding((ScrollView) rootView, btnBackToHome,
          carouselRecyclerview, constraint, creditUsed, creditUsedOrder, details, estDate,
          estDeliveryDate, et, idLabel, letterDesc, od, orderDate, orderHistoryDate,
          orderHistoryPostcard, orderHistoryProgressBar, orderId, orderMessage, orderPageView,
          binding_postcardBack, binding_postcardFront, postcardSwitcher, printedWebView, text,
          writeAMessageText);
    }
    // getResourceName turns the integer ID into a package:id/entry name. The message then tells
    // which view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
