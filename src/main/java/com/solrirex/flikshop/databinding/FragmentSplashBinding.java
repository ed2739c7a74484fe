/*
 * Wraps the splash layout, whose root FrameLayout is the only view it exposes. bind does no child
 * lookups, so it cannot fail on a missing id, only on a null root or one that is not a
 * FrameLayout.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrirex.flikshop.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashLayout;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashLayout) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // binding whose getRoot and splashLayout both return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashLayout is the root itself, so it and getRoot always refer to the same FrameLayout.
    FrameLayout splashLayout = (FrameLayout) rootView;

    return new FragmentSplashBinding((FrameLayout) rootView, splashLayout);
  }
}
