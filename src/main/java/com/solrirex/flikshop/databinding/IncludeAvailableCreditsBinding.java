/*
 * Binds include_available_credits, a layout made of a single TextView. The root and the credits
 * field therefore refer to the same object. bind does no ID lookups at all.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrirex.flikshop.R;

public final class IncludeAvailableCreditsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView credits;

  private IncludeAvailableCreditsBinding(@NonNull TextView rootView, @NonNull TextView credits) {
    this.rootView = rootView;
    this.credits = credits;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_available_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvailableCreditsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a NullPointerException whose message is
    // rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the credits view itself. Any root that is not a TextView fails here with a
    // ClassCastException.
    TextView credits = (TextView) rootView;

    return new IncludeAvailableCreditsBinding((TextView) rootView, credits);
  }
}
