/*
 * Exposes the views of the fragment_angel layout: the root ConstraintLayout, two buttons, two
 * CircularProgressIndicators, a Spinner, two nested ConstraintLayouts, a plain View and twelve
 * TextViews. inflate produces the view tree and passes its root to bind. bind first takes the root
 * as angelContainer, then looks up twenty child ids in order and passes the results to the private
 * constructor. The first lookup that returns null ends the sequence and throws a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentAngelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it is the one field here with
   * no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout angelContainer;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView familyGoalTxt;

  @NonNull
  public final CircularProgressIndicator familyIndicator;

  /**
   * Found as a child by id, unlike angelContainer; both this and indicatorLayout are distinct from
   * the root.
   */
  @NonNull
  public final ConstraintLayout familySupport;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final CircularProgressIndicator impactIndicator;

  @NonNull
  public final TextView impactText;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final TextView mes;

  @NonNull
  public final TextView mes1;

  @NonNull
  public final TextView receivesFlikshpCredits;

  @NonNull
  public final Spinner spinnerFamily;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textExt;

  @NonNull
  public final TextView userTxt;

  /**
   * Typed only as View, so any view class under R.id.view satisfies the lookup; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yourImpact;

  /**
   * Twenty-two parameters matched to fields by position, in field declaration order; adding a view
   * means changing the fields, this signature and the call in bind together.
   */
  private FragmentAngelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout angelContainer, @NonNull MaterialButton btnNextStep,
      @NonNull MaterialButton btnSubmitRequest, @NonNull TextView chooseText,
      @NonNull TextView familyGoalTxt, @NonNull CircularProgressIndicator familyIndicator,
      @NonNull ConstraintLayout familySupport, @NonNull TextView familyText,
      @NonNull CircularProgressIndicator impactIndicator, @NonNull TextView impactText,
      @NonNull ConstraintLayout indicatorLayout, @NonNull TextView mes, @NonNull TextView mes1,
      @NonNull TextView receivesFlikshpCredits, @NonNull Spinner spinnerFamily,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView textExt,
      @NonNull TextView userTxt, @NonNull View view, @NonNull TextView yourImpact) {
    this.rootView = rootView;
    this.angelContainer = angelContainer;
    this.btnNextStep = btnNextStep;
    this.btnSubmitRequest = btnSubmitRequest;
    this.chooseText = chooseText;
    this.familyGoalTxt = familyGoalTxt;
    this.familyIndicator = familyIndicator;
    this.familySupport = familySupport;
    this.familyText = familyText;
    this.impactIndicator = impactIndicator;
    this.impactText = impactText;
    this.indicatorLayout = indicatorLayout;
    this.mes = mes;
    this.mes1 = mes1;
    this.receivesFlikshpCredits = receivesFlikshpCredits;
    this.spinnerFamily = spinnerFamily;
    this.text = text;
    this.text1 = text1;
    this.textExt = textExt;
    this.userTxt = userTxt;
    this.view = view;
    this.yourImpact = yourImpact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static FragmentAngelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAngelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root that bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_angel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast that fills angelContainer throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentAngelBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; the angelContainer cast needs no id because it cannot
    // break to the error path.
    int id;
    missingId: {
      ConstraintLayout angelContainer = (ConstraintLayout) rootView;

      id = R.id.btn_next_step;
      MaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_submit_request;
      MaterialButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.family_goal_txt;
      TextView familyGoalTxt = ViewBindings.findChildViewById(rootView, id);
      if (familyGoalTxt == null) {
        break missingId;
      }

      id = R.id.family_indicator;
      // findChildViewById is generic, so the declared local type decides the cast: a view of
      // another class under this id fails with ClassCastException, not a null.
      CircularProgressIndicator familyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (familyIndicator == null) {
        break missingId;
      }

      id = R.id.family_support;
      ConstraintLayout familySupport = ViewBindings.findChildViewById(rootView, id);
      if (familySupport == null) {
        break missingId;
      }

      id = R.id.family_text;
      TextView familyText = ViewBindings.findChildViewById(rootView, id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.impact_indicator;
      CircularProgressIndicator impactIndicator = ViewBindings.findChildViewById(rootView, id);
      if (impactIndicator == null) {
        break missingId;
      }

      id = R.id.impact_text;
      TextView impactText = ViewBindings.findChildViewById(rootView, id);
      if (impactText == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.mes;
      TextView mes = ViewBindings.findChildViewById(rootView, id);
      if (mes == null) {
        break missingId;
      }

      id = R.id.mes1;
      TextView mes1 = ViewBindings.findChildViewById(rootView, id);
      if (mes1 == null) {
        break missingId;
      }

      id = R.id.receives_flikshp_credits;
      TextView receivesFlikshpCredits = ViewBindings.findChildViewById(rootView, id);
      if (receivesFlikshpCredits == null) {
        break missingId;
      }

      id = R.id.spinner_family;
      Spinner spinnerFamily = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFamily == null) {
        break missingId;
      }

      // Ids are used as they stand; lookup order only decides which missing id is reported when
      // several are absent.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_ext;
      TextView textExt = ViewBindings.findChildViewById(rootView, id);
      if (textExt == null) {
        break missingId;
      }

      id = R.id.user_txt;
      TextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.your_impact;
      TextView yourImpact = ViewBindings.findChildViewById(rootView, id);
      if (yourImpact == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root is cast again for the
      // rootView parameter, giving the same object as angelContainer.
      return new FragmentAngelBinding((ConstraintLayout) rootView, angelContainer, btnNextStep,
          btnSubmitRequest, chooseText, familyGoalTxt, familyIndicator, familySupport, familyText,
          impactIndicator, impactText, indicatorLayout, mes, mes1, receivesFlikshpCredits,
          spinnerFamily, text, text1, textExt, userTxt, view, yourImpact);
    }
    // Example: if both mes and text are absent, the break at mes comes first, id still holds
    // R.id.mes, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
