/*
 * Wraps the single_row_contact_new layout so callers can reach its four child views as typed,
 * non-null fields. A caller can inflate the layout through either inflate overload or hand an
 * already inflated root to bind. Both routes end in bind, which finds each child by id and builds
 * the object, or throws if one is absent. getRoot returns the ConstraintLayout that bind received.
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

public final class SingleRowContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactFullName;

  @NonNull
  public final ProfileImageView contactImageView;

  @NonNull
  public final ProfileImageView contactImageViewBackground;

  @NonNull
  public final TextView contactPhoneNumber;

  /**
   * Private, so bind is the only way to get an instance, and each field holds a view that bind has
   * already checked for null.
   */
  private SingleRowContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactFullName, @NonNull ProfileImageView contactImageView,
      @NonNull ProfileImageView contactImageViewBackground,
      @NonNull TextView contactPhoneNumber) {
    this.rootView = rootView;
    this.contactFullName = contactFullName;
    this.contactImageView = contactImageView;
    this.contactImageViewBackground = contactImageViewBackground;
    this.contactPhoneNumber = contactPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the row comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it, but
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.single_row_contact_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowContactNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.contactFullName;
      TextView contactFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactFullName == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ProfileImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactImageViewBackground;
      ProfileImageView contactImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactImageViewBackground == null) {
        break missingId;
      }

      id = R.id.contactPhoneNumber;
      TextView contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new SingleRowContactNewBinding((ConstraintLayout) rootView, contactFullName,
          contactImageView, contactImageViewBackground, contactPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
