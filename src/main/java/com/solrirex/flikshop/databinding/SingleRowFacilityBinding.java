/*
 * Binds the single_row_facility layout's two TextViews, facility_address and facility_name, to
 * typed fields on an object whose root is a ConstraintLayout. inflate builds the view tree and
 * then defers to bind. bind either returns a complete binding or throws naming the absent id.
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

public final class SingleRowFacilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facilityAddress;

  @NonNull
  public final TextView facilityName;

  private SingleRowFacilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facilityAddress, @NonNull TextView facilityName) {
    // Fields are final and set once, so one binding always refers to one row's views.
    this.rootView = rootView;
    this.facilityAddress = facilityAddress;
    this.facilityName = facilityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.single_row_facility, parent, false);
    // Adding manually keeps the return value pointing at the row; parent must be non-null on this
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowFacilityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The ids are snake_case while the fields are camelCase; both lookups must succeed before a
      // binding is built.
      id = R.id.facility_address;
      TextView facilityAddress = ViewBindings.findChildViewById(rootView, id);
      if (facilityAddress == null) {
        break missingId;
      }

      id = R.id.facility_name;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      // Reached only after both lookups are non-null; the cast throws if the root is not a
      // ConstraintLayout.
      return new SingleRowFacilityBinding((ConstraintLayout) rootView, facilityAddress,
          facilityName);
    }
    // getResourceName converts the id into its package:type/entry text, so the message names the
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
