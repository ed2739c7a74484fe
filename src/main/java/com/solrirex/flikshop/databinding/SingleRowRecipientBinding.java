/*
 * Binds the single_row_recipient layout to four typed fields: two TextViews, a ProfileImageView
 * and a MaterialCheckBox. inflate inflates the layout, attaches it if asked, and calls bind. bind
 * finds each child by id in field order, wraps them with the ConstraintLayout root, and throws if
 * any lookup returns null.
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
import com.solrirex.flikshop.widget.ProfileImageView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class SingleRowRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recipientAddress;

  @NonNull
  public final TextView recipientFullName;

  @NonNull
  public final ProfileImageView recipientImageView;

  @NonNull
  public final MaterialCheckBox selectCheck;

  /**
   * Private so that instances exist only through bind, with every field non-null.
   */
  private SingleRowRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipientAddress, @NonNull TextView recipientFullName,
      @NonNull ProfileImageView recipientImageView, @NonNull MaterialCheckBox selectCheck) {
    this.rootView = rootView;
    this.recipientAddress = recipientAddress;
    this.recipientFullName = recipientFullName;
    this.recipientImageView = recipientImageView;
    this.selectCheck = selectCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, which leaves adding the row to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs in order to
    // search its children.
    View root = inflater.inflate(R.layout.single_row_recipient, parent, false);
    // parent must be non-null on this path, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.recipientAddress;
      TextView recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientFullName;
      TextView recipientFullName = ViewBindings.findChildViewById(rootView, id);
      if (recipientFullName == null) {
        break missingId;
      }

      // Unlike the contact and inmate rows, this layout has a single ProfileImageView and no
      // background image id.
      id = R.id.recipientImageView;
      ProfileImageView recipientImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientImageView == null) {
        break missingId;
      }

      // The id is select_check while the field is selectCheck; the view must be a MaterialCheckBox
      // or a subclass, or the assignment throws a ClassCastException.
      id = R.id.select_check;
      MaterialCheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root element to be of that type.
      return new SingleRowRecipientBinding((ConstraintLayout) rootView, recipientAddress,
          recipientFullName, recipientImageView, selectCheck);
    }
    // The name comes from the app's resources, so the message reads as package:id/entry for
    // whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
