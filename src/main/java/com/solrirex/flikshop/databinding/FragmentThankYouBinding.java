/*
 * Holds typed references to the fragment_thank_you layout: an ImageView, two TextViews and two
 * MaterialButtons under a ConstraintLayout root. Callers get an instance from inflate, which
 * builds the tree and hands its root to bind, or by calling bind on an existing tree. bind either
 * returns a binding with all five views set or throws, naming the first id it could not find.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThankyou;

  @NonNull
  public final MaterialButton leaveEvent;

  @NonNull
  public final TextView momentOfEmpathy;

  @NonNull
  public final MaterialButton sendAnotherPostcard;

  @NonNull
  public final TextView txtThankYou;

  private FragmentThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThankyou, @NonNull MaterialButton leaveEvent,
      @NonNull TextView momentOfEmpathy, @NonNull MaterialButton sendAnotherPostcard,
      @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.ivThankyou = ivThankyou;
    this.leaveEvent = leaveEvent;
    this.momentOfEmpathy = momentOfEmpathy;
    this.sendAnotherPostcard = sendAnotherPostcard;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added through addView only when asked; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the constructor and keeps id at the failed lookup;
    // if leaveEvent is missing, the message names leaveEvent, and moment_of_empathy and the later
    // ids go unchecked.
    missingId: {
      id = R.id.iv_thankyou;
      ImageView ivThankyou = ViewBindings.findChildViewById(rootView, id);
      if (ivThankyou == null) {
        break missingId;
      }

      id = R.id.leaveEvent;
      MaterialButton leaveEvent = ViewBindings.findChildViewById(rootView, id);
      if (leaveEvent == null) {
        break missingId;
      }

      id = R.id.moment_of_empathy;
      TextView momentOfEmpathy = ViewBindings.findChildViewById(rootView, id);
      if (momentOfEmpathy == null) {
        break missingId;
      }

      id = R.id.sendAnotherPostcard;
      MaterialButton sendAnotherPostcard = ViewBindings.findChildViewById(rootView, id);
      if (sendAnotherPostcard == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentThankYouBinding((ConstraintLayout) rootView, ivThankyou, leaveEvent,
          momentOfEmpathy, sendAnotherPostcard, txtThankYou);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
