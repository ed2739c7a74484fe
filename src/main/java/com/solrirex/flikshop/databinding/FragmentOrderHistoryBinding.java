/*
 * Binds the six required child views of the fragment_order_history layout to final fields. The
 * inflate overloads create the tree and pass it to bind. bind resolves each id in turn and stops
 * at the first one absent, throwing with that id's resource name; otherwise it builds the binding
 * through the private constructor. An instance holds only the views of the one tree it wraps.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

@SuppressWarnings("all")
public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; it is typed ConstraintLayout because
   * bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final ConstraintLayout orderHistoryLayout;

  @NonNull
  public final ProgressBar orderHistoryProgressBar;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, after all six lookups have returned non-null views; it assigns each
   * argument and performs no validation.
   */
  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftBack, @NonNull ConstraintLayout noOrderLayout,
      @NonNull ConstraintLayout orderHistoryLayout,
      @NonNull ProgressBar orderHistoryProgressBar,
      @NonNull RecyclerView orderHistoryRecyclerView, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.noOrderLayout = noOrderLayout;
    this.orderHistoryLayout = orderHistoryLayout;
    this.orderHistoryProgressBar = orderHistoryProgressBar;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No-container form: the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so the returned view
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If order_history_recycler_view is missing, the first four lookups succeed, id is left at
   * R.id.order_history_recycler_view, and textView9 is never looked up.
   */
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.no_order_layout;
      ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.order_history_layout;
      ConstraintLayout orderHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryLayout == null) {
        break missingId;
      }

      id = R.id.order_history_progress_bar;
      ProgressBar orderHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.order_history_recycler_view;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, leftBack, noOrderLayout,
          orderHistoryLayout, orderHistoryProgressBar, orderHistoryRecyclerView, textView9);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
