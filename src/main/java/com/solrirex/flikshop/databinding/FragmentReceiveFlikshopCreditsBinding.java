/*
 * Binds the views of the fragment_receive_flikshop_credits layout to typed final fields. inflate
 * builds the tree with the layout inflater and hands it to bind. bind looks up seven children by
 * id, in declaration order, and builds the binding only when every lookup succeeds. On the first
 * miss it turns the remembered id into a resource name and throws. getRoot returns the
 * ConstraintLayout root that bind cast.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReceiveFlikshopCreditsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root view to be a ConstraintLayout, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One MaterialButton, bound under id btn_submit_a_request; no listener is set here.
   */
  @NonNull
  public final MaterialButton btnSubmitARequest;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView extra;

  /**
   * Passed on as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewFlikshopCredits;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * The layout wrapper and its edit text are looked up separately by id, so each must carry its
   * own id in the XML, and bind does not check their nesting.
   */
  @NonNull
  public final TextInputLayout writeYourOwnMessageEditLayout;

  @NonNull
  public final TextInputEditText writeYourOwnMessageEditText;

  /**
   * Private, so instances come only from bind, after all seven views were found non-null.
   */
  private FragmentReceiveFlikshopCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitARequest, @NonNull TextView credit, @NonNull TextView extra,
      @NonNull RecyclerView recyclerViewFlikshopCredits, @NonNull TextView writeAMessageText,
      @NonNull TextInputLayout writeYourOwnMessageEditLayout,
      @NonNull TextInputEditText writeYourOwnMessageEditText) {
    this.rootView = rootView;
    this.btnSubmitARequest = btnSubmitARequest;
    this.credit = credit;
    this.extra = extra;
    this.recyclerViewFlikshopCredits = recyclerViewFlikshopCredits;
    this.writeAMessageText = writeAMessageText;
    this.writeYourOwnMessageEditLayout = writeYourOwnMessageEditLayout;
    this.writeYourOwnMessageEditText = writeYourOwnMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveFlikshopCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveFlikshopCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false gives the root layout params suited to parent
    // without attaching it. The addView that follows does the attaching. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_receive_flikshop_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveFlikshopCreditsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so on a break id names the failing view. For example,
    // if credit and extra are both absent, the block leaves at credit and the error names credit.
    missingId: {
      id = R.id.btn_submit_a_request;
      MaterialButton btnSubmitARequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitARequest == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.recyclerView_flikshop_credits;
      RecyclerView recyclerViewFlikshopCredits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlikshopCredits == null) {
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

      id = R.id.write_your_own_message_edit_text;
      TextInputEditText writeYourOwnMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the argument order here must match
      // the constructor's parameter order.
      return new FragmentReceiveFlikshopCreditsBinding((ConstraintLayout) rootView,
          btnSubmitARequest, credit, extra, recyclerViewFlikshopCredits, writeAMessageText,
          writeYourOwnMessageEditLayout, writeYourOwnMessageEditText);
    }
    // The message carries the full resource name, for example "com.solrirex.flikshop:id/credit".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a view fails when the binding is created rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
