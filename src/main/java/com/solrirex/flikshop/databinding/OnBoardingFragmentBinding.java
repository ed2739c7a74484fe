/*
 * Binds the on_boarding_fragment layout to final fields for its ViewPager2, the skip TextView and
 * the TabLayout, with a ConstraintLayout root. inflate() produces the view tree and passes it to
 * bind(), which checks each child before building the object, so callers never see a partly filled
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solrirex.flikshop.R;
import com.google.android.material.tabs.TabLayout;

public final class OnBoardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 onboardViewPager;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TabLayout tabLayout;

  private OnBoardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 onboardViewPager, @NonNull TextView skip, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.onboardViewPager = onboardViewPager;
    this.skip = skip;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root; the parent, if given, only
    // provides layout parameters until addView below attaches it. The one-argument inflate()
    // passes a null parent and false, which skips that step.
    View root = inflater.inflate(R.layout.on_boarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboardViewPager;
      ViewPager2 onboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewPager == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Calling bind() on another root type
      // fails here with ClassCastException, even after all three children were found.
      return new OnBoardingFragmentBinding((ConstraintLayout) rootView, onboardViewPager, skip,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
