/*
 * Gives typed access to the fragment_onboarding_sixth layout by holding its root ConstraintLayout
 * and its next TextView. Both inflate overloads end in bind, which also takes a view inflated by
 * other code, so the id check lives in one place. A layout without next fails when the binding is
 * made, not when next is first used.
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

import com.solrirex.flikshop.R;

/**
 * Binding for fragment_onboarding_sixth. Its only id'd view is next, the page's next button.
 */
public final class FragmentOnboardingSixthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  private FragmentOnboardingSixthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSixthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSixthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // layout's own root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_sixth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSixthBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id still set, so the code after the block can
    // name the absent view.
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because any other root type throws ClassCastException
      // on this cast.
      return new FragmentOnboardingSixthBinding((ConstraintLayout) rootView, next);
    }
    // getResourceName gives the full package:id/name form, so the message identifies exactly which
    // id the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
