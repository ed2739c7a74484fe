/*
 * Provides typed access to the alert_unsubscribe_subscription layout: a cancel text, an
 * i_understand button and an unsubscribe text under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the three ids below the root. bind returns them as one
 * object, or throws NullPointerException with the name of the first id it could not find.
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

public final class AlertUnsubscribeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final MaterialButton iUnderstand;

  /**
   * The text view with id unsubscribe_text. Callers write into the dialog's message through this
   * field.
   */
  @NonNull
  public final TextView unsubscribeText;

  private AlertUnsubscribeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull MaterialButton iUnderstand,
      @NonNull TextView unsubscribeText) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.iUnderstand = iUnderstand;
    this.unsubscribeText = unsubscribeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertUnsubscribeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUnsubscribeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only controls the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_unsubscribe_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUnsubscribeSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then tells the error path which of the
    // three lookups returned null.
    missingId: {
      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.i_understand;
      MaterialButton iUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (iUnderstand == null) {
        break missingId;
      }

      id = R.id.unsubscribe_text;
      TextView unsubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeText == null) {
        break missingId;
      }

      // Only reached when cancel_txt, i_understand and unsubscribe_text were all found under the
      // root.
      return new AlertUnsubscribeSubscriptionBinding((ConstraintLayout) rootView, cancelTxt,
          iUnderstand, unsubscribeText);
    }
    // Builds the message from the resource name, so a layout lacking i_understand reports that
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
