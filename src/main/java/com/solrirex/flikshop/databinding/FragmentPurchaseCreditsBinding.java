/*
 * Binds the views of the fragment_purchase_credits layout to typed final fields. Either inflate
 * overload builds the tree and passes it to bind. bind fetches six views by id, stops at the first
 * missing one and throws with its resource name; otherwise it calls the private constructor. The
 * result exposes the coupon input, its layout wrapper, a RecyclerView, a back image, a text view
 * and a button, with getRoot returning the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPurchaseCreditsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coupon and couponLayout are fetched independently by id; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final TextInputEditText coupon;

  @NonNull
  public final TextInputLayout couponLayout;

  /**
   * Bound as found, with no adapter or layout manager set here; those are left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView creditsRecyclerview;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView purchaseCredits;

  @NonNull
  public final MaterialButton redeemButton;

  /**
   * Private, so instances come only from bind, after each of the six views has been checked for
   * null.
   */
  private FragmentPurchaseCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText coupon, @NonNull TextInputLayout couponLayout,
      @NonNull RecyclerView creditsRecyclerview, @NonNull ImageView leftBack,
      @NonNull TextView purchaseCredits, @NonNull MaterialButton redeemButton) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponLayout = couponLayout;
    this.creditsRecyclerview = creditsRecyclerview;
    this.leftBack = leftBack;
    this.purchaseCredits = purchaseCredits;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the root is attached only by the addView below. When
    // attachToParent is true, parent must not be null, or that call throws.
    View root = inflater.inflate(R.layout.fragment_purchase_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCreditsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Order matters only for the error: if, say, coupon and leftBack are both missing, the loop
    // stops at coupon, so coupon is the one named.
    missingId: {
      id = R.id.coupon;
      TextInputEditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_Layout;
      TextInputLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.credits_recyclerview;
      RecyclerView creditsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (creditsRecyclerview == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.purchase_credits;
      TextView purchaseCredits = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCredits == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out.
      return new FragmentPurchaseCreditsBinding((ConstraintLayout) rootView, coupon, couponLayout,
          creditsRecyclerview, leftBack, purchaseCredits, redeemButton);
    }
    // The name has the package:type/name form, for example "com.solrirex.flikshop:id/coupon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, so a layout missing a view fails when the
    // binding is created rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
