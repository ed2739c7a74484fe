/*
 * Binds include_normal_toolbar, whose root is a MaterialToolbar holding one title text view. bind
 * casts the root first, then looks up toolbarTitle. It returns a holder whose normalToolbar field
 * and getRoot both point to that root.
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

public final class IncludeNormalToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar normalToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeNormalToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar normalToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. The root is attached afterwards if asked, which
    // throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.include_normal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNormalToolbarBinding bind(@NonNull View rootView) {
    // The cast sits outside the labelled block, so a root that is not a MaterialToolbar throws a
    // ClassCastException before toolbarTitle is searched.
    MaterialToolbar normalToolbar = (MaterialToolbar) rootView;

    int id;
    missingId: {
      // toolbarTitle is the only child searched. If it is absent, id still holds its ID and the
      // exception names it.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as normalToolbar, so both fields refer to the same
      // toolbar.
      return new IncludeNormalToolbarBinding((MaterialToolbar) rootView, normalToolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
