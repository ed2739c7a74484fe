/*
 * Binds the item_notification layout: eight child views found by ID under a ConstraintLayout root.
 * They are an action MaterialButton, a bell ImageView, four TextViews, a nested ConstraintLayout
 * and one plain View. inflate creates the tree and hands its root to bind, which checks the eight
 * IDs strictly in declaration order and throws a NullPointerException naming the first absent one.
 * A layout missing several views therefore reports only the earliest. The finished holder's fields
 * never change.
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
import com.google.android.material.button.MaterialButton;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotificationAction;

  @NonNull
  public final TextView dateNotification;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final TextView notificationTitle;

  /**
   * A ConstraintLayout nested below the root and found by ID, not the root itself, so it differs
   * from the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout postcard;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtNotificationText;

  /**
   * Typed only as View, so the lookup accepts whatever widget carries this ID.
   */
  @NonNull
  public final View view2;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotificationAction, @NonNull TextView dateNotification,
      @NonNull ImageView ivBell, @NonNull TextView notificationTitle,
      @NonNull ConstraintLayout postcard, @NonNull TextView textStatus,
      @NonNull TextView txtNotificationText, @NonNull View view2) {
    this.rootView = rootView;
    this.btnNotificationAction = btnNotificationAction;
    this.dateNotification = dateNotification;
    this.ivBell = ivBell;
    this.notificationTitle = notificationTitle;
    this.postcard = postcard;
    this.textStatus = textStatus;
    this.txtNotificationText = txtNotificationText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_notification_action;
      MaterialButton btnNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationAction == null) {
        break missingId;
      }

      id = R.id.dateNotification;
      TextView dateNotification = ViewBindings.findChildViewById(rootView, id);
      if (dateNotification == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.postcard;
      // Unlike the root, postcard must be found by ID. If a view with this ID exists but is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than reaching the
      // missing-view message.
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.txt_notification_text;
      TextView txtNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationText == null) {
        break missingId;
      }

      id = R.id.view2;
      // As the last check, view2 is reported only when all seven earlier views were found.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // compile yet wire the wrong view to each field.
      return new ItemNotificationBinding((ConstraintLayout) rootView, btnNotificationAction,
          dateNotification, ivBell, notificationTitle, postcard, textStatus, txtNotificationText,
          view2);
    }
    // For a missing dateNotification, id holds R.id.dateNotification and the message ends with its
    // full resource name, of the form package:id/dateNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
