/*
 * Binds the item_suggested_message layout: a root ConstraintLayout, also exposed as constarint,
 * holding an isSelected container, two images and the message text. inflate always inflates
 * detached, adds the root to parent only when asked, then calls bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all four are found. getRoot hands back the
 * root for the caller to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemSuggestedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than a child; bind fills it from the cast root without
   * any lookup.
   */
  @NonNull
  public final ConstraintLayout constarint;

  @NonNull
  public final ConstraintLayout isSelected;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView messageSelected1;

  @NonNull
  public final TextView textMessage;

  private ItemSuggestedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constarint, @NonNull ConstraintLayout isSelected,
      @NonNull ImageView ivCopy, @NonNull ImageView messageSelected1,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.constarint = constarint;
    this.isSelected = isSelected;
    this.ivCopy = ivCopy;
    this.messageSelected1 = messageSelected1;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the root parent's layout params
    // while leaving the add under the caller's control.
    View root = inflater.inflate(R.layout.item_suggested_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout constarint = (ConstraintLayout) rootView;

      // Checks run in the order isSelected, iv_copy, message_selected_1, textMessage, and id
      // always holds the last one tried. If iv_copy is absent, the block exits with id =
      // R.id.iv_copy and the exception names that view, even when later ones are missing too.
      id = R.id.isSelected;
      ConstraintLayout isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ItemSuggestedMessageBinding((ConstraintLayout) rootView, constarint, isSelected,
          ivCopy, messageSelected1, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
