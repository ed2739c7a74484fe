/*
 * Gives typed references to the four views of the alert_address_recipients layout: a cancel text,
 * an i_understand button, and two text views. Inflating or binding an existing root both end in
 * bind. bind searches for each id in turn and builds one instance only if every view is present.
 * Otherwise it throws a NullPointerException with the resource name of the first id it could not
 * find.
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

public final class AlertAddressRecipientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  /**
   * The button looked up by i_understand. Its type is checked only by the assignment in bind,
   * which throws ClassCastException if the view found with that id is not a MaterialButton.
   */
  @NonNull
  public final MaterialButton iUnderstand;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final TextView noteText;

  private AlertAddressRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull MaterialButton iUnderstand,
      @NonNull TextView manualText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.iUnderstand = iUnderstand;
    this.manualText = manualText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddressRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAddressRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the view for that container, while the false flag
    // keeps the inflater from adding it. The manual addView below does that only on request.
    View root = inflater.inflate(R.layout.alert_address_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddressRecipientsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup so that, on a break, it still names the view whose
    // lookup returned null.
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

      id = R.id.manual_text;
      TextView manualText = ViewBindings.findChildViewById(rootView, id);
      if (manualText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout because getRoot() returns that type. The root passed to bind must
      // be one.
      return new AlertAddressRecipientsBinding((ConstraintLayout) rootView, cancelTxt, iUnderstand,
          manualText, noteText);
    }
    // For example, if note_text is the only absent view, all earlier checks pass, id is
    // R.id.note_text, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
