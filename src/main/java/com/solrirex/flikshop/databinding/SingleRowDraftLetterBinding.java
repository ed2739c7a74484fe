/*
 * Holds typed references to the four child views of the single_row_draft_letter layout. Instances
 * come only from bind, reached directly or through either inflate overload. inflate inflates the
 * layout, adds it to a parent if asked, then binds it. contentTxt is requested as a
 * MaterialTextView and the other three as plain TextViews, so the layout must declare those types
 * under these ids.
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
import com.google.android.material.textview.MaterialTextView;

public final class SingleRowDraftLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView recipientTxt;

  @NonNull
  public final TextView titleText;

  private SingleRowDraftLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentTxt, @NonNull TextView dateTxt,
      @NonNull TextView recipientTxt, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.dateTxt = dateTxt;
    this.recipientTxt = recipientTxt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SingleRowDraftLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowDraftLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_row_draft_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowDraftLetterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    // id is declared before the block so that after a break it still holds the id whose lookup
    // just failed, which the error message below needs.
    missingId: {
      id = R.id.contentTxt;
      MaterialTextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.recipientTxt;
      TextView recipientTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientTxt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SingleRowDraftLetterBinding((ConstraintLayout) rootView, contentTxt, dateTxt,
          recipientTxt, titleText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // date view is reported by a name ending in id/dateTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound row whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
