/*
 * Binds the views of the fragment_neighbor_three layout to typed fields, so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each of the ten required child views by id and then calls the private
 * constructor, so every instance holds a non-null reference in each field. The root must be a
 * ScrollView, and the first required view that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding always describes the single view tree it was built from.
 */
public final class FragmentNeighborThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final Spinner spinnerChildrenCount;

  @NonNull
  public final Spinner spinnerDescription;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  @NonNull
  public final Spinner spinnerZodiac;

  @NonNull
  public final SwitchMaterial switchChildren;

  @NonNull
  public final SwitchMaterial switchDeathRow;

  @NonNull
  public final SwitchMaterial switchLifeSentence;

  @NonNull
  public final SwitchMaterial switchPenPal;

  @NonNull
  public final SwitchMaterial switchSolitary;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after each
   * lookup has returned a non-null view.
   */
  private FragmentNeighborThreeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull Spinner spinnerChildrenCount,
      @NonNull Spinner spinnerDescription, @NonNull Spinner spinnerMaritalStatus,
      @NonNull Spinner spinnerZodiac, @NonNull SwitchMaterial switchChildren,
      @NonNull SwitchMaterial switchDeathRow, @NonNull SwitchMaterial switchLifeSentence,
      @NonNull SwitchMaterial switchPenPal, @NonNull SwitchMaterial switchSolitary) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.spinnerChildrenCount = spinnerChildrenCount;
    this.spinnerDescription = spinnerDescription;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.spinnerZodiac = spinnerZodiac;
    this.switchChildren = switchChildren;
    this.switchDeathRow = switchDeathRow;
    this.switchLifeSentence = switchLifeSentence;
    this.switchPenPal = switchPenPal;
    this.switchSolitary = switchSolitary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root without
    // adding it yet; attachToParent then decides whether to add it, and parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_neighbor_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight to the code after this block, skipping the return, while
    // id still holds the id of the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing view is
      // reported. For example, if spinner_description is absent, the two lookups before it succeed
      // and the message names spinner_description.
      id = R.id.btn_register;
      // findChildViewById searches the views inside the root and gives null when none has this id.
      // A view that has the id but another class fails this assignment with a ClassCastException
      // instead.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.spinner_children_count;
      Spinner spinnerChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChildrenCount == null) {
        break missingId;
      }

      id = R.id.spinner_description;
      Spinner spinnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDescription == null) {
        break missingId;
      }

      id = R.id.spinner_marital_status;
      Spinner spinnerMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaritalStatus == null) {
        break missingId;
      }

      id = R.id.spinner_zodiac;
      Spinner spinnerZodiac = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZodiac == null) {
        break missingId;
      }

      id = R.id.switchChildren;
      SwitchMaterial switchChildren = ViewBindings.findChildViewById(rootView, id);
      if (switchChildren == null) {
        break missingId;
      }

      id = R.id.switchDeathRow;
      SwitchMaterial switchDeathRow = ViewBindings.findChildViewById(rootView, id);
      if (switchDeathRow == null) {
        break missingId;
      }

      id = R.id.switchLifeSentence;
      SwitchMaterial switchLifeSentence = ViewBindings.findChildViewById(rootView, id);
      if (switchLifeSentence == null) {
        break missingId;
      }

      id = R.id.switchPenPal;
      SwitchMaterial switchPenPal = ViewBindings.findChildViewById(rootView, id);
      if (switchPenPal == null) {
        break missingId;
      }

      id = R.id.switchSolitary;
      SwitchMaterial switchSolitary = ViewBindings.findChildViewById(rootView, id);
      if (switchSolitary == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException here, even after all ten lookups succeed.
      return new FragmentNeighborThreeBinding((ScrollView) rootView, btnRegister,
          spinnerChildrenCount, spinnerDescription, spinnerMaritalStatus, spinnerZodiac,
          switchChildren, switchDeathRow, switchLifeSentence, switchPenPal, switchSolitary);
    }
    // Gives the full name, such as "com.solrirex.flikshop:id/btn_register", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns null and a missing view always surfaces
    // as an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
