/*
 * Binds include_order_toolbar, a MaterialToolbar root with one credits text view. bind first finds
 * credits by ID and only then casts the root. A missing credits view is therefore reported by name
 * before the root's type is ever checked. getRoot and orderToolbar give back the same toolbar
 * object.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class IncludeOrderToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView credits;

  @NonNull
  public final MaterialToolbar orderToolbar;

  private IncludeOrderToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull TextView credits,
      @NonNull MaterialToolbar orderToolbar) {
    this.rootView = rootView;
    this.credits = credits;
    this.orderToolbar = orderToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.include_order_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // credits is searched before the root is cast. A layout that lacks it fails with the
      // missing-view message, even if the root is also the wrong type.
      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      // The cast runs only after credits is found. A root that is not a MaterialToolbar fails here
      // with a ClassCastException.
      MaterialToolbar orderToolbar = (MaterialToolbar) rootView;

      return new IncludeOrderToolbarBinding((MaterialToolbar) rootView, credits, orderToolbar);
    }
    // The stored ID is converted to its package:id/credits resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
