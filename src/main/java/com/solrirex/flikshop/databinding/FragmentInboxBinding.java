/*
 * Binds the fragment_inbox layout to typed fields: inflate builds the view tree and bind looks up
 * its required children in a fixed order. bind returns an instance only when all of them are
 * present. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id. All fields are final and non-null once constructed.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton allBtn;

  @NonNull
  public final TextView hideText;

  /**
   * allBtn, unreadBtn and this group are each found by id under the root, so each reference is
   * independent of how they are nested.
   */
  @NonNull
  public final RadioGroup inboxRadioGroup;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final MaterialRadioButton unreadBtn;

  @NonNull
  public final TextView writeAMessageText;

  private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton allBtn, @NonNull TextView hideText,
      @NonNull RadioGroup inboxRadioGroup, @NonNull MaterialCardView materialCardView,
      @NonNull RecyclerView notificationRecyclerView, @NonNull MaterialRadioButton unreadBtn,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.hideText = hideText;
    this.inboxRadioGroup = inboxRadioGroup;
    this.materialCardView = materialCardView;
    this.notificationRecyclerView = notificationRecyclerView;
    this.unreadBtn = unreadBtn;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout that bind searched under.
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each lookup, so if, say, hide_text is absent, id holds R.id.hide_text at
    // the break and the later lookups are skipped.
    missingId: {
      id = R.id.allBtn;
      MaterialRadioButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.inboxRadioGroup;
      RadioGroup inboxRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (inboxRadioGroup == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.unreadBtn;
      MaterialRadioButton unreadBtn = ViewBindings.findChildViewById(rootView, id);
      if (unreadBtn == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type fails
      // here with ClassCastException.
      return new FragmentInboxBinding((ConstraintLayout) rootView, allBtn, hideText, inboxRadioGroup,
          materialCardView, notificationRecyclerView, unreadBtn, writeAMessageText);
    }
    // Reached only via a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
