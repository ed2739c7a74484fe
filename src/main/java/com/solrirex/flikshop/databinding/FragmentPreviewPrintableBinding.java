/*
 * Gives typed access to the five required child views of the fragment_preview_printable layout,
 * including a WebView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each id in turn, then casts the root and builds the instance. A missing id stops bind with
 * a NullPointerException naming that id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPreviewPrintableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendLetter;

  @NonNull
  public final RelativeLayout btnSendLetterLayout;

  @NonNull
  public final TextView chooseText;

  /**
   * bind only locates this WebView and stores it, without configuring it.
   */
  @NonNull
  public final WebView printedWebView;

  @NonNull
  public final TextView setWebsite;

  private FragmentPreviewPrintableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendLetter, @NonNull RelativeLayout btnSendLetterLayout,
      @NonNull TextView chooseText, @NonNull WebView printedWebView,
      @NonNull TextView setWebsite) {
    this.rootView = rootView;
    this.btnSendLetter = btnSendLetter;
    this.btnSendLetterLayout = btnSendLetterLayout;
    this.chooseText = chooseText;
    this.printedWebView = printedWebView;
    this.setWebsite = setWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPrintableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root. When attachToParent is
    // true, parent is attached afterward and must not be null.
    View root = inflater.inflate(R.layout.fragment_preview_printable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPrintableBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup and jumps to the throw below, skipping later
    // lookups.
    missingId: {
      id = R.id.btn_send_letter;
      MaterialButton btnSendLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLetter == null) {
        break missingId;
      }

      id = R.id.btn_send_letter_layout;
      RelativeLayout btnSendLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLetterLayout == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.printedWebView;
      WebView printedWebView = ViewBindings.findChildViewById(rootView, id);
      if (printedWebView == null) {
        break missingId;
      }

      id = R.id.set_website;
      TextView setWebsite = ViewBindings.findChildViewById(rootView, id);
      if (setWebsite == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The root cast here throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPreviewPrintableBinding((ConstraintLayout) rootView, btnSendLetter,
          btnSendLetterLayout, chooseText, printedWebView, setWebsite);
    }
    // Turns the failing id into a full resource name such as package:id/set_website for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
