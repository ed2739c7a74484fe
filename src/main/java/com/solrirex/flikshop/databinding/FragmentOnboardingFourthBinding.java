/*
 * Binds fragment_onboarding_fourth into typed fields for a ConstraintLayout root, three TextViews
 * and an ImageView. The inflate overloads create the tree and pass it to bind. bind resolves desc,
 * lets, next and onboarding_fifth_image in order, then either returns a complete binding or throws
 * a NullPointerException naming the first absent id. The fields are final, so the binding keeps
 * the references found at bind time.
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

public final class FragmentOnboardingFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lets;

  @NonNull
  public final TextView next;

  /**
   * The id onboarding_fifth_image is also looked up by the other onboarding bindings in this
   * document. Each lookup searches only under its own root, so here it resolves to this layout's
   * image.
   */
  @NonNull
  public final ImageView onboardingFifthImage;

  private FragmentOnboardingFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView lets, @NonNull TextView next,
      @NonNull ImageView onboardingFifthImage) {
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
  public static FragmentOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this layout's ConstraintLayout, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_onboarding_fourth, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFourthBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new FragmentOnboardingFourthBinding((ConstraintLayout) rootView, desc, lets, next,
          onboardingFifthImage);
    }
    // For example, a missing lets is reported as "com.solrirex.flikshop:id/lets".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
