/*
 * Binds the fragment_image layout to typed references, and its root also serves as the guestLayout
 * field. inflate builds the view tree, and bind checks each required child id in turn. bind then
 * either returns an instance or throws a NullPointerException naming the first missing id. The
 * root is cast rather than searched for, so only its children are looked up.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout guestLayout;

  @NonNull
  public final MaterialButton joinTeamEvent;

  @NonNull
  public final MaterialButton sendAnonymousPostcard;

  @NonNull
  public final TextView signInFlikShop;

  @NonNull
  public final ImageView signLogo;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager2 slidingViewPager;

  @NonNull
  public final TextView txtWelcome;

  /**
   * This field is the LinearLayout with id viewPager, not the ViewPager2, which is held in
   * slidingViewPager.
   */
  @NonNull
  public final LinearLayout viewPager;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guestLayout, @NonNull MaterialButton joinTeamEvent,
      @NonNull MaterialButton sendAnonymousPostcard, @NonNull TextView signInFlikShop,
      @NonNull ImageView signLogo, @NonNull LinearLayout sliderDots,
      @NonNull ViewPager2 slidingViewPager, @NonNull TextView txtWelcome,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.guestLayout = guestLayout;
    this.joinTeamEvent = joinTeamEvent;
    this.sendAnonymousPostcard = sendAnonymousPostcard;
    this.signInFlikShop = signInFlikShop;
    this.signLogo = signLogo;
    this.sliderDots = sliderDots;
    this.slidingViewPager = slidingViewPager;
    this.txtWelcome = txtWelcome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was also stored as guestLayout.
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only provides layout parameters and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout guestLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the break leaves id at the first absent view, in
      // this order.
      id = R.id.joinTeamEvent;
      MaterialButton joinTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamEvent == null) {
        break missingId;
      }

      id = R.id.sendAnonymousPostcard;
      MaterialButton sendAnonymousPostcard = ViewBindings.findChildViewById(rootView, id);
      if (sendAnonymousPostcard == null) {
        break missingId;
      }

      id = R.id.signInFlikShop;
      TextView signInFlikShop = ViewBindings.findChildViewById(rootView, id);
      if (signInFlikShop == null) {
        break missingId;
      }

      id = R.id.sign_logo;
      ImageView signLogo = ViewBindings.findChildViewById(rootView, id);
      if (signLogo == null) {
        break missingId;
      }

      id = R.id.slider_dots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.slidingViewPager;
      ViewPager2 slidingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slidingViewPager == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentImageBinding((ConstraintLayout) rootView, guestLayout, joinTeamEvent,
          sendAnonymousPostcard, signInFlikShop, signLogo, sliderDots, slidingViewPager, txtWelcome,
          viewPager);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
