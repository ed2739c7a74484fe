/*
 * Wraps the views of the select-recipient layout so callers reach each one through a typed field
 * instead of looking it up by id. Either inflate method creates the layout and hands its root to
 * bind. bind finds every required child and builds the binding, or fails with the first absent id.
 * bind can also be called directly on a view tree that already exists. Once built, the binding
 * holds fixed references, and getRoot returns the view that was inflated or passed in.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentSelectRecipientBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot; it is the same
   * object as selectRecipient.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ProgressBar recipientProgressBar;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  @NonNull
  public final EditText searchRecipient;

  @NonNull
  public final MaterialCheckBox selectAllCheck;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ConstraintLayout selectRecipient;

  @NonNull
  public final TextView selectRecipientText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentSelectRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull MaterialButton nextButton,
      @NonNull ProgressBar recipientProgressBar, @NonNull RecyclerView recipientRecyclerView,
      @NonNull EditText searchRecipient, @NonNull MaterialCheckBox selectAllCheck,
      @NonNull TextView selectAllText, @NonNull ConstraintLayout selectRecipient,
      @NonNull TextView selectRecipientText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.recipientProgressBar = recipientProgressBar;
    this.recipientRecyclerView = recipientRecyclerView;
    this.searchRecipient = searchRecipient;
    this.selectAllCheck = selectAllCheck;
    this.selectAllText = selectAllText;
    this.selectRecipient = selectRecipient;
    this.selectRecipientText = selectRecipientText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSelectRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the parent only supplies layout
    // parameters and the single addView below does the attaching. A parent is required whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRecipientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means that when a break happens, id still names the view
      // that was not found. The order of these lookups decides which id is reported if several are
      // absent; for example, error_text is reported before nextButton.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recipientProgressBar;
      ProgressBar recipientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recipientProgressBar == null) {
        break missingId;
      }

      id = R.id.recipientRecyclerView;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRecipient;
      EditText searchRecipient = ViewBindings.findChildViewById(rootView, id);
      if (searchRecipient == null) {
        break missingId;
      }

      id = R.id.select_all_check;
      MaterialCheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // The root itself is not searched for but cast, which throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout selectRecipient = (ConstraintLayout) rootView;

      id = R.id.select_recipient_text;
      TextView selectRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipientText == null) {
        break missingId;
      }

      return new FragmentSelectRecipientBinding((ConstraintLayout) rootView, errorText, nextButton,
          recipientProgressBar, recipientRecyclerView, searchRecipient, selectAllCheck,
          selectAllText, selectRecipient, selectRecipientText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks, such as one ending in id/searchRecipient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
