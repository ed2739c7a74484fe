/*
 * Binds fragment_onboarding_fifth, a ConstraintLayout holding two TextViews and an ImageView, to
 * typed fields. inflate builds the view tree and hands it to bind, which resolves desc, next and
 * onboarding_fifth_image in that order. The first id that resolves to null becomes the name in a
 * NullPointerException, so a binding is never built with a child absent.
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

public final class FragmentOnboardingFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView onboardingFifthImage;

  private FragmentOnboardingFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView next, @NonNull ImageView onboardingFifthImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.next = next;
    this.onboardingFifthImage = onboardingFifthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFifthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_fifth, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFifthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The root is cast to ConstraintLayout only after all three lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentOnboardingFifthBinding((ConstraintLayout) rootView, desc, next,
          onboardingFifthImage);
    }
    // getResourceName turns the int id into its package-qualified name, for example
    // "com.solrirex.flikshop:id/desc" when desc is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
