/*
 * Binds fragment_onboarding_first, a ConstraintLayout root with three TextViews and an ImageView,
 * into typed final fields. Both inflate overloads inflate the layout detached and then call bind.
 * bind looks up desc, lets, next and onboarding_fifth_image in that order, and the first absent id
 * ends binding with a NullPointerException naming it. Only a complete set of children reaches the
 * constructor.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentOnboardingFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lets;

  @NonNull
  public final TextView next;

  /**
   * Named after the id onboarding_fifth_image, which bind looks up within this layout's own tree.
   */
  @NonNull
  public final ImageView onboardingFifthImage;

  private FragmentOnboardingFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView lets, @NonNull TextView next, @NonNull ImageView onboardingFifthImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.lets = lets;
    this.next = next;
    this.onboardingFifthImage = onboardingFifthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root, not parent, is returned because attachToRoot is false; bind relies on this to search
    // and cast the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lets;
      TextView lets = ViewBindings.findChildViewById(rootView, id);
      if (lets == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.onboarding_fifth_image;
      ImageView onboardingFifthImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFifthImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all four
      // children have been found.
      return new FragmentOnboardingFirstBinding((ConstraintLayout) rootView, desc, lets, next,
          onboardingFifthImage);
    }
    // For instance, if only next is absent, desc and lets pass, and the message ends with
    // "com.solrirex.flikshop:id/next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
