/*
 * Binds the order_history_alert layout to final fields under a ConstraintLayout root: the
 * cancelOrder and showOrderDetail MaterialButtons and the cancel_txt and manual_text TextViews.
 * Creation goes through inflate() into bind(), or directly through bind() on an existing view.
 * Either way, the object is built only after all four children are found.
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

public final class OrderHistoryAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelOrder;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final MaterialButton showOrderDetail;

  private OrderHistoryAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelOrder, @NonNull TextView cancelTxt,
      @NonNull TextView manualText, @NonNull MaterialButton showOrderDetail) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.cancelTxt = cancelTxt;
    this.manualText = manualText;
    this.showOrderDetail = showOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so the value returned is
    // this layout's root, which bind() needs. When attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_history_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryAlertBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so breaking out of the labeled block leaves id naming the
    // view that was not found. For example, if manual_text is absent, id holds R.id.manual_text
    // and the buttons and cancel_txt found earlier are dropped. The exception text then ends with
    // the resource name of manual_text.
    int id;
    missingId: {
      id = R.id.cancelOrder;
      MaterialButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.manual_text;
      TextView manualText = ViewBindings.findChildViewById(rootView, id);
      if (manualText == null) {
        break missingId;
      }

      id = R.id.showOrderDetail;
      MaterialButton showOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (showOrderDetail == null) {
        break missingId;
      }

      return new OrderHistoryAlertBinding((ConstraintLayout) rootView, cancelOrder, cancelTxt,
          manualText, showOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
