/*
 * Binds the fragment_neighbor_one layout to typed references to its button, five text inputs, four
 * input layouts and two text views. inflate creates the tree from the layout and passes its root
 * to bind, which resolves each id in turn and throws on the first one missing; the private
 * constructor then stores the found views in final fields. Callers obtain an instance only through
 * inflate or bind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNeighborOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, so the Material button API is usable without a cast.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText editTextDocId;

  @NonNull
  public final TextInputEditText editTextFacility;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextState;

  /**
   * The TextInputLayout fields are held apart from the TextInputEditText fields, so text comes
   * from the edit fields while the layout fields give access to the surrounding container's API.
   */
  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Parameters mirror the lookup order in bind; both must change together when the layout gains or
   * loses a view.
   */
  private FragmentNeighborOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText editTextDocId,
      @NonNull TextInputEditText editTextFacility, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextLastName, @NonNull TextInputEditText editTextState,
      @NonNull TextInputLayout fullName, @NonNull TextInputLayout lastName,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextDocId = editTextDocId;
    this.editTextFacility = editTextFacility;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextState = editTextState;
    this.fullName = fullName;
    this.lastName = lastName;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static FragmentNeighborOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the inflater returns the new root; the parent, if any, only
    // supplies layout params, and attachment happens in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_neighbor_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order starts at btn_next, so a layout lacking both btn_next and edit_text_state
   * reports btn_next.
   */
  @NonNull
  public static FragmentNeighborOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failed id available after the break; a view of
      // another class under the id throws ClassCastException at the assignment.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_text_doc_id;
      TextInputEditText editTextDocId = ViewBindings.findChildViewById(rootView, id);
      if (editTextDocId == null) {
        break missingId;
      }

      id = R.id.edit_text_facility;
      TextInputEditText editTextFacility = ViewBindings.findChildViewById(rootView, id);
      if (editTextFacility == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_state;
      TextInputEditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextInputLayout fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; otherwise it throws
      // ClassCastException after all 12 lookups have passed.
      return new FragmentNeighborOneBinding((ConstraintLayout) rootView, btnNext, editTextDocId,
          editTextFacility, editTextFirstName, editTextLastName, editTextState, fullName, lastName,
          textInputLayout, textInputLayout2, textView5, textView6);
    }
    // For example, a layout without edit_text_state yields "Missing required view with ID:
    // com.solrirex.flikshop:id/edit_text_state".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every @NonNull field of a returned binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
