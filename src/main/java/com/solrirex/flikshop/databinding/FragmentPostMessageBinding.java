/*
 * Gives typed access to the views of the fragment_post_message layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the layout and hand its root to
 * bind. bind can also be called directly on a root that is already inflated. It looks up each
 * required child id in a fixed order and passes the results to the private constructor. The
 * instance then keeps those references unchanged. A root that is not a ConstraintLayout, or a tree
 * lacking any listed id, makes bind throw instead of returning a partly filled binding.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPostMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. In this class it is the same object as
   * createMessage.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout createMessage;

  @NonNull
  public final ImageView messageSelected1;

  @NonNull
  public final ImageView messageSelected2;

  @NonNull
  public final ImageView messageSelected3;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final GridLayout postcardMessagesGrid;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final ConstraintLayout suggestedMessage1Layout;

  @NonNull
  public final TextView suggestedMessage1Text;

  @NonNull
  public final ConstraintLayout suggestedMessage2Layout;

  @NonNull
  public final TextView suggestedMessage2Text;

  @NonNull
  public final ConstraintLayout suggestedMessage3Layout;

  @NonNull
  public final TextView suggestedMessage3Text;

  @NonNull
  public final TextView suggestedMsg1Text;

  @NonNull
  public final TextView suggestedMsg2Text;

  @NonNull
  public final TextView suggestedMsg3Text;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private, so instances only come from bind, which has already checked that every child argument
   * is non-null.
   */
  private FragmentPostMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createMessage, @NonNull ImageView messageSelected1,
      @NonNull ImageView messageSelected2, @NonNull ImageView messageSelected3,
      @NonNull MaterialButton nextButton, @NonNull GridLayout postcardMessagesGrid,
      @NonNull MaterialButton previousButton, @NonNull ConstraintLayout suggestedMessage1Layout,
      @NonNull TextView suggestedMessage1Text, @NonNull ConstraintLayout suggestedMessage2Layout,
      @NonNull TextView suggestedMessage2Text, @NonNull ConstraintLayout suggestedMessage3Layout,
      @NonNull TextView suggestedMessage3Text, @NonNull TextView suggestedMsg1Text,
      @NonNull TextView suggestedMsg2Text, @NonNull TextView suggestedMsg3Text,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.createMessage = createMessage;
    this.messageSelected1 = messageSelected1;
    this.messageSelected2 = messageSelected2;
    this.messageSelected3 = messageSelected3;
    this.nextButton = nextButton;
    this.postcardMessagesGrid = postcardMessagesGrid;
    this.previousButton = previousButton;
    this.suggestedMessage1Layout = suggestedMessage1Layout;
    this.suggestedMessage1Text = suggestedMessage1Text;
    this.suggestedMessage2Layout = suggestedMessage2Layout;
    this.suggestedMessage2Text = suggestedMessage2Text;
    this.suggestedMessage3Layout = suggestedMessage3Layout;
    this.suggestedMessage3Text = suggestedMessage3Text;
    this.suggestedMsg1Text = suggestedMsg1Text;
    this.suggestedMsg2Text = suggestedMsg2Text;
    this.suggestedMsg3Text = suggestedMsg3Text;
    this.writeAMessageText = writeAMessageText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent here only supplies layout params.
    // Attaching is done separately below, and bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_post_message, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, since nothing
      // checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostMessageBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. After a failed lookup the break leaves it at that id
    // for the error message below the block.
    int id;
    // Labeled block: each break jumps past the constructor call straight to the throw, so the
    // first missing id ends the lookups that follow.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout createMessage = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of field name, matching the constructor's parameter
      // order. If several ids are missing, only the first in this order is named.
      id = R.id.message_selected_1;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result type is inferred from the variable, so a view of another class under this
      // id fails with ClassCastException instead.
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      id = R.id.message_selected_2;
      ImageView messageSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected2 == null) {
        break missingId;
      }

      id = R.id.message_selected_3;
      ImageView messageSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected3 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.postcard_messages_grid;
      GridLayout postcardMessagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (postcardMessagesGrid == null) {
        break missingId;
      }

      id = R.id.previousButton;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.suggested_message_1_layout;
      ConstraintLayout suggestedMessage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage1Layout == null) {
        break missingId;
      }

      id = R.id.suggested_message_1_text;
      TextView suggestedMessage1Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage1Text == null) {
        break missingId;
      }

      id = R.id.suggested_message_2_layout;
      ConstraintLayout suggestedMessage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage2Layout == null) {
        break missingId;
      }

      id = R.id.suggested_message_2_text;
      TextView suggestedMessage2Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage2Text == null) {
        break missingId;
      }

      id = R.id.suggested_message_3_layout;
      ConstraintLayout suggestedMessage3Layout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage3Layout == null) {
        break missingId;
      }

      id = R.id.suggested_message_3_text;
      TextView suggestedMessage3Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessage3Text == null) {
        break missingId;
      }

      id = R.id.suggested_msg_1_text;
      TextView suggestedMsg1Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMsg1Text == null) {
        break missingId;
      }

      id = R.id.suggested_msg_2_text;
      TextView suggestedMsg2Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMsg2Text == null) {
        break missingId;
      }

      id = R.id.suggested_msg_3_text;
      TextView suggestedMsg3Text = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMsg3Text == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is passed twice, once as
      // rootView and once as createMessage.
      return new FragmentPostMessageBinding((ConstraintLayout) rootView, createMessage,
          messageSelected1, messageSelected2, messageSelected3, nextButton, postcardMessagesGrid,
          previousButton, suggestedMessage1Layout, suggestedMessage1Text, suggestedMessage2Layout,
          suggestedMessage2Text, suggestedMessage3Layout, suggestedMessage3Text, suggestedMsg1Text,
          suggestedMsg2Text, suggestedMsg3Text, writeAMessageText);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/nextButton
    // when nextButton was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding at bind time rather than leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
