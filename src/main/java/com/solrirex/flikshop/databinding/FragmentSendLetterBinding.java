/*
 * Binds the send-letter layout to typed fields for its message input, buttons and text views.
 * inflate builds the view tree and passes it to bind. bind fetches the seven required children in
 * order and wraps them with the root, or throws with the name of the first id it could not
 * resolve.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSendLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPreviewLetter;

  @NonNull
  public final RelativeLayout btnPreviewLetterLayout;

  @NonNull
  public final MaterialButton btnSendPrintedWebsite;

  @NonNull
  public final TextView txtPostcard;

  @NonNull
  public final TextView writeAMessageText;

  @NonNull
  public final TextInputLayout writeYourOwnMessageEditLayout;

  @NonNull
  public final TextInputEditText writeYourOwnMessageEditText;

  /**
   * Private; instances come only from bind, which passes the root cast to ConstraintLayout and
   * seven checked children.
   */
  private FragmentSendLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPreviewLetter, @NonNull RelativeLayout btnPreviewLetterLayout,
      @NonNull MaterialButton btnSendPrintedWebsite, @NonNull TextView txtPostcard,
      @NonNull TextView writeAMessageText, @NonNull TextInputLayout writeYourOwnMessageEditLayout,
      @NonNull TextInputEditText writeYourOwnMessageEditText) {
    this.rootView = rootView;
    this.btnPreviewLetter = btnPreviewLetter;
    this.btnPreviewLetterLayout = btnPreviewLetterLayout;
    this.btnSendPrintedWebsite = btnSendPrintedWebsite;
    this.txtPostcard = txtPostcard;
    this.writeAMessageText = writeAMessageText;
    this.writeYourOwnMessageEditLayout = writeYourOwnMessageEditLayout;
    this.writeYourOwnMessageEditText = writeYourOwnMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without layout parameters from a container and is
   * never attached.
   */
  @NonNull
  public static FragmentSendLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attaching is asked for, it is done by the addView
    // that follows, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_send_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendLetterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path reports the view that broke the
      // chain. If btn_send_printed_website is absent, the first two lookups pass and that id is
      // the one named.
      id = R.id.btn_preview_letter;
      MaterialButton btnPreviewLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewLetter == null) {
        break missingId;
      }

      id = R.id.btn_preview_letter_layout;
      RelativeLayout btnPreviewLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewLetterLayout == null) {
        break missingId;
      }

      id = R.id.btn_send_printed_website;
      MaterialButton btnSendPrintedWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPrintedWebsite == null) {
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

      // Lookups search below the root, so the edit text resolves here even if it sits inside the
      // input layout found just above.
      id = R.id.write_your_own_message_edit_text;
      TextInputEditText writeYourOwnMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new FragmentSendLetterBinding((ConstraintLayout) rootView, btnPreviewLetter,
          btnPreviewLetterLayout, btnSendPrintedWebsite, txtPostcard, writeAMessageText,
          writeYourOwnMessageEditLayout, writeYourOwnMessageEditText);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
