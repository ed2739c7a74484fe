/*
 * Gives typed access to the progress bar, list and search field of the fragment_select_facility
 * layout. The inflate methods inflate the layout and pass it to bind, which finds each view by id
 * and throws on the first absent one. The private constructor then stores the three views with the
 * root.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentSelectFacilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar facilityProgressBar;

  @NonNull
  public final RecyclerView facilityRecyclerView;

  @NonNull
  public final EditText searchFacility;

  private FragmentSelectFacilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar facilityProgressBar, @NonNull RecyclerView facilityRecyclerView,
      @NonNull EditText searchFacility) {
    this.rootView = rootView;
    this.facilityProgressBar = facilityProgressBar;
    this.facilityRecyclerView = facilityRecyclerView;
    this.searchFacility = searchFacility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout parameters, so bind receives the layout's own
    // root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFacilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. Checks go in the order progress bar, list, search field.
    missingId: {
      id = R.id.facilityProgressBar;
      ProgressBar facilityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (facilityProgressBar == null) {
        break missingId;
      }

      id = R.id.facilityRecyclerView;
      RecyclerView facilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchFacility;
      EditText searchFacility = ViewBindings.findChildViewById(rootView, id);
      if (searchFacility == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentSelectFacilityBinding((ConstraintLayout) rootView, facilityProgressBar,
          facilityRecyclerView, searchFacility);
    }
    // The resource name, for instance one ending in id/searchFacility, is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
