/*
 * Gives typed access to the twenty views of the fragment_neighbor_two layout: six spinners, two
 * buttons, a switch, five text views and six LinearLayout containers. The inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind looks up every view by id
 * in a fixed order and builds the binding only when all twenty are present. Because the
 * constructor is private and the fields are final, a binding can only come from a complete lookup
 * and does not change afterwards. A missing view, or a root that is not a ScrollView, stops
 * binding with an exception rather than yielding a partly filled object.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are resolved once up front, so later reads need no lookup and, being final and checked in
 * bind, are never null.
 */
public final class FragmentNeighborTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView birthdayDateTxt;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * A LinearLayout container, not a text view; code using it gets a group of child views.
   */
  @NonNull
  public final LinearLayout fullName;

  @NonNull
  public final SwitchMaterial legalAssistanceSwitch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView releaseDateTxt;

  @NonNull
  public final Spinner spinnerEducation;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerIdentity;

  @NonNull
  public final Spinner spinnerRace;

  @NonNull
  public final Spinner spinnerRelation;

  @NonNull
  public final Spinner spinnerReligion;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, after all twenty lookups have returned non-null views. Each argument
   * lands in the field of the same name, so the order bind passes them in must match this
   * parameter list.
   */
  private FragmentNeighborTwoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView birthdayDateTxt, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnSkip, @NonNull LinearLayout fullName,
      @NonNull SwitchMaterial legalAssistanceSwitch, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull TextView releaseDateTxt, @NonNull Spinner spinnerEducation,
      @NonNull Spinner spinnerGender, @NonNull Spinner spinnerIdentity, @NonNull Spinner spinnerRace,
      @NonNull Spinner spinnerRelation, @NonNull Spinner spinnerReligion,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.birthdayDateTxt = birthdayDateTxt;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.fullName = fullName;
    this.legalAssistanceSwitch = legalAssistanceSwitch;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.releaseDateTxt = releaseDateTxt;
    this.spinnerEducation = spinnerEducation;
    this.spinnerGender = spinnerGender;
    this.spinnerIdentity = spinnerIdentity;
    this.spinnerRace = spinnerRace;
    this.spinnerRelation = spinnerRelation;
    this.spinnerReligion = spinnerReligion;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is left to
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_neighbor_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflation paths end in bind, so a layout missing a required view fails here just as a
    // direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check below jumps past the return to the code after the block, leaving id
    // at the lookup that failed.
    missingId: {
      // Order only affects reporting. With birthdayDateTxt and btn_next present but btn_skip
      // absent, id moves through those three ids and the exception names btn_skip; views later in
      // the list are never searched.
      id = R.id.birthdayDateTxt;
      // findChildViewById returns null when no view inside the root has this id. A found view of
      // the wrong class fails the assignment with a ClassCastException instead.
      MaterialTextView birthdayDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateTxt == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.full_name;
      LinearLayout fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.legalAssistanceSwitch;
      SwitchMaterial legalAssistanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legalAssistanceSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.releaseDateTxt;
      TextView releaseDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateTxt == null) {
        break missingId;
      }

      // Each of the six spinner lookups needs a Spinner or subclass at that id.
      id = R.id.spinner_education;
      Spinner spinnerEducation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEducation == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_identity;
      Spinner spinnerIdentity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentity == null) {
        break missingId;
      }

      id = R.id.spinner_race;
      Spinner spinnerRace = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRace == null) {
        break missingId;
      }

      id = R.id.spinner_relation;
      Spinner spinnerRelation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelation == null) {
        break missingId;
      }

      id = R.id.spinner_religion;
      Spinner spinnerReligion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReligion == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast runs only after all twenty views are found, so a non-ScrollView root throws
      // ClassCastException even when every child is present.
      return new FragmentNeighborTwoBinding((ScrollView) rootView, birthdayDateTxt, btnNext,
          btnSkip, fullName, legalAssistanceSwitch, linearLayout2, linearLayout3, linearLayout4,
          linearLayout5, linearLayout6, releaseDateTxt, spinnerEducation, spinnerGender,
          spinnerIdentity, spinnerRace, spinnerRelation, spinnerReligion, textView5, textView6,
          textView7);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.solrirex.flikshop:id/btn_next", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
