/*
 * Exposes the six child views of the single_row_inmate layout as typed, non-null fields: three
 * TextViews, two ProfileImageViews and a LinearLayout. inflate creates the tree and optionally
 * attaches it to a parent. bind then resolves every child by id and either constructs the binding
 * or throws. The class keeps no state beyond these final references, so a binding stays tied to
 * the root it was built from.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.widget.ProfileImageView;

public final class SingleRowInmateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inmateAddress;

  @NonNull
  public final TextView inmateFullName;

  @NonNull
  public final ProfileImageView inmateImageView;

  @NonNull
  public final ProfileImageView inmateImageViewBackground;

  @NonNull
  public final LinearLayout redTagImageView;

  @NonNull
  public final TextView unitHouse;

  /**
   * Private; bind is the only caller, and it passes views already found to be non-null.
   */
  private SingleRowInmateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inmateAddress, @NonNull TextView inmateFullName,
      @NonNull ProfileImageView inmateImageView,
      @NonNull ProfileImageView inmateImageViewBackground,
      @NonNull LinearLayout redTagImageView, @NonNull TextView unitHouse) {
    this.rootView = rootView;
    this.inmateAddress = inmateAddress;
    this.inmateFullName = inmateFullName;
    this.inmateImageView = inmateImageView;
    this.inmateImageViewBackground = inmateImageViewBackground;
    this.redTagImageView = redTagImageView;
    this.unitHouse = unitHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowInmateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated row is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowInmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.single_row_inmate, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers must supply a parent
    // when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowInmateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.inmateAddress;
      TextView inmateAddress = ViewBindings.findChildViewById(rootView, id);
      if (inmateAddress == null) {
        break missingId;
      }

      id = R.id.inmateFullName;
      TextView inmateFullName = ViewBindings.findChildViewById(rootView, id);
      if (inmateFullName == null) {
        break missingId;
      }

      // inmateImageView and inmateImageViewBackground are separate ids and each is required; a
      // layout with only one of them fails binding.
      id = R.id.inmateImageView;
      ProfileImageView inmateImageView = ViewBindings.findChildViewById(rootView, id);
      if (inmateImageView == null) {
        break missingId;
      }

      id = R.id.inmateImageViewBackground;
      ProfileImageView inmateImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (inmateImageViewBackground == null) {
        break missingId;
      }

      // This id is requested as a LinearLayout, so the layout must declare a LinearLayout or a
      // subclass under redTagImageView, or the assignment throws a ClassCastException.
      id = R.id.redTagImageView;
      LinearLayout redTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (redTagImageView == null) {
        break missingId;
      }

      id = R.id.unitHouse;
      TextView unitHouse = ViewBindings.findChildViewById(rootView, id);
      if (unitHouse == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new SingleRowInmateBinding((ConstraintLayout) rootView, inmateAddress, inmateFullName,
          inmateImageView, inmateImageViewBackground, redTagImageView, unitHouse);
    }
    // The thrown message carries the resource name of the first absent id in lookup order,
    // starting from inmateAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
