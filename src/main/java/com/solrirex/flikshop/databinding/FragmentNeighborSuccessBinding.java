/*
 * Binds the fragment_neighbor_success layout to its two MaterialButtons, one ImageView and two
 * MaterialTextViews. inflate builds the tree and calls bind, which resolves the five ids in order
 * and throws on the first missing one; only then does the private constructor store the views.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNeighborSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed MaterialButton; bind's lookup throws ClassCastException if the layout
   * puts a different class under either id.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnRegisterAgain;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView5;

  /**
   * Argument order matches the lookup order in bind.
   */
  private FragmentNeighborSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnRegisterAgain,
      @NonNull ImageView imageView2, @NonNull MaterialTextView materialTextView4,
      @NonNull MaterialTextView materialTextView5) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegisterAgain = btnRegisterAgain;
    this.imageView2 = imageView2;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root; a non-null parent is
    // required only when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_neighbor_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both btn_register_again and imageView2 missing, the lookup stops at btn_register_again
   * and the message names only that id.
   */
  @NonNull
  public static FragmentNeighborSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register_again;
      MaterialButton btnRegisterAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAgain == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new FragmentNeighborSuccessBinding((ConstraintLayout) rootView, btnBack,
          btnRegisterAgain, imageView2, materialTextView4, materialTextView5);
    }
    // The message carries the full resource name, such as "com.solrirex.flikshop:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
