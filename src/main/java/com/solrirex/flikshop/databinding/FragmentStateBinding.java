/*
 * Binds a layout whose ConstraintLayout root contains a required ImageView, RelativeLayout,
 * EditText, ProgressBar and RecyclerView. inflate creates the tree, and bind resolves those five
 * children by id and stores them, together with the root, in final fields. selectStateFragment is
 * the root itself rather than a found child. A missing child stops bind with a
 * NullPointerException naming its id, so callers never receive a partly filled binding.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentStateBinding implements ViewBinding {
  /**
   * Same object as selectStateFragment; reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackReturnAddress;

  @NonNull
  public final RelativeLayout relativeStateLayout;

  @NonNull
  public final EditText searchState;

  /**
   * Set from the root view, not from a lookup, so it never refers to a separate child.
   */
  @NonNull
  public final ConstraintLayout selectStateFragment;

  @NonNull
  public final ProgressBar stateProgressBar;

  @NonNull
  public final RecyclerView stateRecyclerView;

  /**
   * Only bind constructs this, with all six references already checked for null.
   */
  private FragmentStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackReturnAddress, @NonNull RelativeLayout relativeStateLayout,
      @NonNull EditText searchState, @NonNull ConstraintLayout selectStateFragment,
      @NonNull ProgressBar stateProgressBar, @NonNull RecyclerView stateRecyclerView) {
    this.rootView = rootView;
    this.ivBackReturnAddress = ivBackReturnAddress;
    this.relativeStateLayout = relativeStateLayout;
    this.searchState = searchState;
    this.selectStateFragment = selectStateFragment;
    this.stateProgressBar = stateProgressBar;
    this.stateRecyclerView = stateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching afterwards by hand keeps root the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: image, relative layout, search field, progress bar, recycler
    // view. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_back_returnAddress;
      ImageView ivBackReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReturnAddress == null) {
        break missingId;
      }

      id = R.id.relative_state_layout;
      RelativeLayout relativeStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeStateLayout == null) {
        break missingId;
      }

      id = R.id.searchState;
      EditText searchState = ViewBindings.findChildViewById(rootView, id);
      if (searchState == null) {
        break missingId;
      }

      // Sits between lookups but cannot cause a break. A wrong root class throws
      // ClassCastException here rather than reaching the missing-view error below.
      ConstraintLayout selectStateFragment = (ConstraintLayout) rootView;

      id = R.id.stateProgressBar;
      ProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressBar == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      // Every reference is non-null here, which matches the @NonNull fields.
      return new FragmentStateBinding((ConstraintLayout) rootView, ivBackReturnAddress,
          relativeStateLayout, searchState, selectStateFragment, stateProgressBar,
          stateRecyclerView);
    }
    // Example: with stateProgressBar absent, the first three lookups pass and the root cast
    // succeeds. id is R.id.stateProgressBar when the block exits, so its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
