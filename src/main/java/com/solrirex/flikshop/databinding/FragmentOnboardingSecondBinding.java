/*
 * Binds fragment_onboarding_second, a ConstraintLayout root with three TextViews and an ImageView,
 * into typed final fields. inflate creates the tree detached, attaches it only on request, and
 * hands it to bind. bind resolves desc, lets, next and onboarding_fifth_image in that order. It
 * stops at the first absent one with a NullPointerException naming it, so a returned binding holds
 * every child.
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

public final class FragmentOnboardingSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lets;

  @NonNull
  public final TextView next;

  /**
   * Named after the id onboarding_fifth_image, which bind resolves within this layout's own tree.
   */
  @NonNull
  public final ImageView onboardingFifthImage;

  private FragmentOnboardingSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and can be searched and cast by
    // bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_second, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // desc is checked first, so a root taken from a different layout that lacks desc fails at
      // once, with desc named in the message.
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

      // The root is cast to ConstraintLayout only after all four children are found; any other
      // root type throws ClassCastException.
      return new FragmentOnboardingSecondBinding((ConstraintLayout) rootView, desc, lets, next,
          onboardingFifthImage);
    }
    // The full resource name, such as "com.solrirex.flikshop:id/next", identifies the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
