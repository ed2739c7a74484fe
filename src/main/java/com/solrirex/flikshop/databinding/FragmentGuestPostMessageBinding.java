/*
 * Holds typed references to the views of the fragment_guest_post_message layout: navigation
 * buttons, a grid, three suggestion slots and their selection markers. Either inflate overload
 * turns the layout resource into a view tree and passes it to bind. bind can also wrap a tree that
 * was inflated elsewhere. bind takes the root as createMessage and then looks up each remaining id
 * in a fixed order. It builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first absent id. Nothing else is stored besides these view references.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Built only through bind, so each public field refers to a view found in the tree at bind time.
 */
public final class FragmentGuestPostMessageBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot. It is the same object as createMessage.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself, not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout createMessage;

  @NonNull
  public final MaterialButton guestNextButton;

  @NonNull
  public final MaterialButton guestPreviousButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView messageSelected1;

  @NonNull
  public final ImageView messageSelected2;

  @NonNull
  public final ImageView messageSelected3;

  @NonNull
  public final GridLayout postcardMessagesGrid;

  @NonNull
  public final RelativeLayout relativeLayout;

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

  /**
   * Looked up by suggested_msg_1_text, an id separate from suggested_message_1_text, so this field
   * and suggestedMessage1Text are two distinct views. The same holds for the 2 and 3 pairs.
   */
  @NonNull
  public final TextView suggestedMsg1Text;

  @NonNull
  public final TextView suggestedMsg2Text;

  @NonNull
  public final TextView suggestedMsg3Text;

  @NonNull
  public final TextView txtMain;

  /**
   * Only stores references. Validation is done in bind, the only caller.
   */
  private FragmentGuestPostMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createMessage, @NonNull MaterialButton guestNextButton,
      @NonNull MaterialButton guestPreviousButton, @NonNull ImageView ivBack,
      @NonNull ImageView messageSelected1, @NonNull ImageView messageSelected2,
      @NonNull ImageView messageSelected3, @NonNull GridLayout postcardMessagesGrid,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout suggestedMessage1Layout, @NonNull TextView suggestedMessage1Text,
      @NonNull ConstraintLayout suggestedMessage2Layout, @NonNull TextView suggestedMessage2Text,
      @NonNull ConstraintLayout suggestedMessage3Layout, @NonNull TextView suggestedMessage3Text,
      @NonNull TextView suggestedMsg1Text, @NonNull TextView suggestedMsg2Text,
      @NonNull TextView suggestedMsg3Text, @NonNull TextView txtMain) {
    this.rootView = rootView;
    this.createMessage = createMessage;
    this.guestNextButton = guestNextButton;
    this.guestPreviousButton = guestPreviousButton;
    this.ivBack = ivBack;
    this.messageSelected1 = messageSelected1;
    this.messageSelected2 = messageSelected2;
    this.messageSelected3 = messageSelected3;
    this.postcardMessagesGrid = postcardMessagesGrid;
    this.relativeLayout = relativeLayout;
    this.suggestedMessage1Layout = suggestedMessage1Layout;
    this.suggestedMessage1Text = suggestedMessage1Text;
    this.suggestedMessage2Layout = suggestedMessage2Layout;
    this.suggestedMessage2Text = suggestedMessage2Text;
    this.suggestedMessage3Layout = suggestedMessage3Layout;
    this.suggestedMessage3Text = suggestedMessage3Text;
    this.suggestedMsg1Text = suggestedMsg1Text;
    this.suggestedMsg2Text = suggestedMsg2Text;
    this.suggestedMsg3Text = suggestedMsg3Text;
    this.txtMain = txtMain;
  }

  /**
   * Returns the top of the tree, the view to hand back from a fragment's onCreateView or to add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentGuestPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentGuestPostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_guest_post_message, parent, false);
    // Attaching manually after inflation means bind receives root, not parent, in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all required ids. Any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public static FragmentGuestPostMessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the block can report the one that
    // failed.
    int id;
    // Each null lookup breaks out of this labeled block, skips the return and reaches the throw
    // below. Only the first absent id in this order is reported.
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before any id is checked.
      ConstraintLayout createMessage = (ConstraintLayout) rootView;

      id = R.id.guest_nextButton;
      // The result is assigned without an explicit cast. An id attached to a view of another class
      // would throw ClassCastException here.
      MaterialButton guestNextButton = ViewBindings.findChildViewById(rootView, id);
      if (guestNextButton == null) {
        break missingId;
      }

      id = R.id.guest_previousButton;
      MaterialButton guestPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (guestPreviousButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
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

      id = R.id.postcard_messages_grid;
      GridLayout postcardMessagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (postcardMessagesGrid == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      id = R.id.txt_main;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. rootView is cast again to match the
      // constructor's first parameter type.
      return new FragmentGuestPostMessageBinding((ConstraintLayout) rootView, createMessage,
          guestNextButton, guestPreviousButton, ivBack, messageSelected1, messageSelected2,
          messageSelected3, postcardMessagesGrid, relativeLayout, suggestedMessage1Layout,
          suggestedMessage1Text, suggestedMessage2Layout, suggestedMessage2Text,
          suggestedMessage3Layout, suggestedMessage3Text, suggestedMsg1Text, suggestedMsg2Text,
          suggestedMsg3Text, txtMain);
    }
    // id still holds the lookup that broke out. For example, a missing guest_previousButton
    // reports "com.solrirex.flikshop:id/guest_previousButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the error passes up through inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
