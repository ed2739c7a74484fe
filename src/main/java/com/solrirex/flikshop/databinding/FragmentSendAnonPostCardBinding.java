/*
 * Connects the anonymous postcard layout to eighteen typed child fields. inflate creates the tree
 * and forwards the root to bind. bind looks up each child in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find. Callers keep the binding and
 * read its public final fields, and getRoot returns the top ConstraintLayout.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSendAnonPostCardBinding implements ViewBinding {
  /**
   * Private so that the root is read through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView birthday;

  @NonNull
  public final MaterialButton btnBuildYourPostcard;

  @NonNull
  public final RelativeLayout btnBuildYourPostcardBack;

  @NonNull
  public final CheckBox cboxBirthday;

  @NonNull
  public final CheckBox cboxMail;

  @NonNull
  public final CheckBox cboxSolitary;

  @NonNull
  public final CheckBox cboxWomen;

  @NonNull
  public final ConstraintLayout layoutBirthday;

  @NonNull
  public final ConstraintLayout layoutMail;

  @NonNull
  public final ConstraintLayout layoutSelect;

  @NonNull
  public final ConstraintLayout layoutSolitary;

  @NonNull
  public final ConstraintLayout layoutWomen;

  @NonNull
  public final ImageView postcard;

  @NonNull
  public final ImageView solitary;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final ImageView women;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * All nineteen arguments come from bind after its checks, so each field is non-null and fixed
   * once the object exists.
   */
  private FragmentSendAnonPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView birthday, @NonNull MaterialButton btnBuildYourPostcard,
      @NonNull RelativeLayout btnBuildYourPostcardBack, @NonNull CheckBox cboxBirthday,
      @NonNull CheckBox cboxMail, @NonNull CheckBox cboxSolitary, @NonNull CheckBox cboxWomen,
      @NonNull ConstraintLayout layoutBirthday, @NonNull ConstraintLayout layoutMail,
      @NonNull ConstraintLayout layoutSelect, @NonNull ConstraintLayout layoutSolitary,
      @NonNull ConstraintLayout layoutWomen, @NonNull ImageView postcard,
      @NonNull ImageView solitary, @NonNull TextView text1, @NonNull TextView textExtra,
      @NonNull ImageView women, @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnBuildYourPostcard = btnBuildYourPostcard;
    this.btnBuildYourPostcardBack = btnBuildYourPostcardBack;
    this.cboxBirthday = cboxBirthday;
    this.cboxMail = cboxMail;
    this.cboxSolitary = cboxSolitary;
    this.cboxWomen = cboxWomen;
    this.layoutBirthday = layoutBirthday;
    this.layoutMail = layoutMail;
    this.layoutSelect = layoutSelect;
    this.layoutSolitary = layoutSolitary;
    this.layoutWomen = layoutWomen;
    this.postcard = postcard;
    this.solitary = solitary;
    this.text1 = text1;
    this.textExtra = textExtra;
    this.women = women;
    this.writeAMessageText = writeAMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attach false; the layout's root then has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragmentSendAnonPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendAnonPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching in one place: the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_anon_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSendAnonPostCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id at the view that
      // failed. For instance, if cbox_mail is absent, the checks for birthday through
      // cbox_birthday pass and the error names cbox_mail.
      id = R.id.birthday;
      ImageView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_build_your_postcard;
      MaterialButton btnBuildYourPostcard = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildYourPostcard == null) {
        break missingId;
      }

      id = R.id.btn_build_your_postcard_back;
      RelativeLayout btnBuildYourPostcardBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildYourPostcardBack == null) {
        break missingId;
      }

      id = R.id.cbox_birthday;
      CheckBox cboxBirthday = ViewBindings.findChildViewById(rootView, id);
      if (cboxBirthday == null) {
        break missingId;
      }

      id = R.id.cbox_mail;
      CheckBox cboxMail = ViewBindings.findChildViewById(rootView, id);
      if (cboxMail == null) {
        break missingId;
      }

      id = R.id.cbox_solitary;
      CheckBox cboxSolitary = ViewBindings.findChildViewById(rootView, id);
      if (cboxSolitary == null) {
        break missingId;
      }

      id = R.id.cbox_women;
      CheckBox cboxWomen = ViewBindings.findChildViewById(rootView, id);
      if (cboxWomen == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      // The container layouts are found by id like the other children; only the root is taken by
      // cast, in the constructor call below.
      ConstraintLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      ConstraintLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_select;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_solitary;
      ConstraintLayout layoutSolitary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolitary == null) {
        break missingId;
      }

      id = R.id.layout_women;
      ConstraintLayout layoutWomen = ViewBindings.findChildViewById(rootView, id);
      if (layoutWomen == null) {
        break missingId;
      }

      id = R.id.postcard;
      ImageView postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.solitary;
      ImageView solitary = ViewBindings.findChildViewById(rootView, id);
      if (solitary == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.women;
      ImageView women = ViewBindings.findChildViewById(rootView, id);
      if (women == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, but only after every child lookup has succeeded.
      return new FragmentSendAnonPostCardBinding((ConstraintLayout) rootView, birthday,
          btnBuildYourPostcard, btnBuildYourPostcardBack, cboxBirthday, cboxMail, cboxSolitary,
          cboxWomen, layoutBirthday, layoutMail, layoutSelect, layoutSolitary, layoutWomen,
          postcard, solitary, text1, textExtra, women, writeAMessageText);
    }
    // getResourceName converts the stored id to a package:type/entry string for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
