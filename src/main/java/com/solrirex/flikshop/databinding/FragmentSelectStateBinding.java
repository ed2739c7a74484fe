/*
 * Binds the select-state layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which resolves each required child and stops at the first one missing. The finished
 * binding keeps those references for its lifetime, and getRoot hands back the top view.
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

public final class FragmentSelectStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackReturnAddress;

  @NonNull
  public final RelativeLayout relativeStateLayout;

  @NonNull
  public final EditText searchState;

  @NonNull
  public final ConstraintLayout selectStateFragment;

  @NonNull
  public final ProgressBar stateProgressBar;

  @NonNull
  public final RecyclerView stateRecyclerView;

  /**
   * Reached only from bind, once all five child lookups and the root cast have succeeded.
   */
  private FragmentSelectStateBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must not be null. The inflater never attaches the view
   * itself, which leaves addView as the one place the root joins the parent.
   */
  @NonNull
  public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path after the block can report the exact
      // missing view. If iv_back_returnAddress is absent, the first check breaks and the message
      // names that id.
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

      // selectStateFragment is the root, obtained by cast rather than by id lookup, so it needs no
      // null check and leaves id unchanged.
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

      return new FragmentSelectStateBinding((ConstraintLayout) rootView, ivBackReturnAddress,
          relativeStateLayout, searchState, selectStateFragment, stateProgressBar,
          stateRecyclerView);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name, not the
    // raw integer, of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
