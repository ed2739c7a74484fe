/*
 * Wraps the choose-who layout in typed, non-null references to its root and sixteen child views,
 * which include checkboxes, the rows that hold them, a purchase button and several labels. Callers
 * get an instance from inflate, or from bind if they already have the view tree. bind checks each
 * id in declaration order and throws at the first one it cannot find, so a layout edit that
 * removes or renames a listed id fails when the view is bound, not later when the field is used.
 * The binding keeps only references and no other state.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChooseWhoBinding implements ViewBinding {
  /**
   * Read through getRoot, which narrows the ViewBinding return type to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final MaterialButton btnPurchasePostcardsChooseWho;

  @NonNull
  public final CheckBox cbocSolitary;

  @NonNull
  public final CheckBox cboxBirthday;

  @NonNull
  public final CheckBox cboxMail;

  @NonNull
  public final CheckBox cboxWoman;

  @NonNull
  public final TextView chooseWhoString;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutNoMail;

  @NonNull
  public final LinearLayout layoutSolitary;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final LinearLayout linearLayoutSelect;

  @NonNull
  public final LinearLayout linearLayoutSelectSecond;

  @NonNull
  public final TextView txtChooseWho;

  @NonNull
  public final TextView txtPossibleRecipients;

  @NonNull
  public final TextView txtReceivePostcard;

  /**
   * Private; bind is the only caller, and it passes the sixteen child views in the same order as
   * these parameters. Each parameter is stored in the field of the same name.
   */
  private FragmentChooseWhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull MaterialButton btnPurchasePostcardsChooseWho,
      @NonNull CheckBox cbocSolitary, @NonNull CheckBox cboxBirthday, @NonNull CheckBox cboxMail,
      @NonNull CheckBox cboxWoman, @NonNull TextView chooseWhoString,
      @NonNull LinearLayout layoutBirthday, @NonNull LinearLayout layoutNoMail,
      @NonNull LinearLayout layoutSolitary, @NonNull LinearLayout layoutWoman,
      @NonNull LinearLayout linearLayoutSelect, @NonNull LinearLayout linearLayoutSelectSecond,
      @NonNull TextView txtChooseWho, @NonNull TextView txtPossibleRecipients,
      @NonNull TextView txtReceivePostcard) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnPurchasePostcardsChooseWho = btnPurchasePostcardsChooseWho;
    this.cbocSolitary = cbocSolitary;
    this.cboxBirthday = cboxBirthday;
    this.cboxMail = cboxMail;
    this.cboxWoman = cboxWoman;
    this.chooseWhoString = chooseWhoString;
    this.layoutBirthday = layoutBirthday;
    this.layoutNoMail = layoutNoMail;
    this.layoutSolitary = layoutSolitary;
    this.layoutWoman = layoutWoman;
    this.linearLayoutSelect = linearLayoutSelect;
    this.linearLayoutSelectSecond = linearLayoutSelectSecond;
    this.txtChooseWho = txtChooseWho;
    this.txtPossibleRecipients = txtPossibleRecipients;
    this.txtReceivePostcard = txtReceivePostcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, for callers that place the root themselves, for
    // example by returning it as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the false flag means the inflater
    // never attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_choose_who, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, since
      // nothing checks parent first.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWhoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field declaration order; if both cbox_mail and layout_woman were absent,
      // the block would break at cbox_mail and only that name would reach the exception.
      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_purchase_postcards_choose_who;
      MaterialButton btnPurchasePostcardsChooseWho = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePostcardsChooseWho == null) {
        break missingId;
      }

      id = R.id.cboc_solitary;
      // The id and field keep the cboc spelling, and bind looks up that exact id.
      CheckBox cbocSolitary = ViewBindings.findChildViewById(rootView, id);
      if (cbocSolitary == null) {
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

      id = R.id.cbox_woman;
      CheckBox cboxWoman = ViewBindings.findChildViewById(rootView, id);
      if (cboxWoman == null) {
        break missingId;
      }

      id = R.id.choose_who_string;
      TextView chooseWhoString = ViewBindings.findChildViewById(rootView, id);
      if (chooseWhoString == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_no_mail;
      LinearLayout layoutNoMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMail == null) {
        break missingId;
      }

      id = R.id.layout_solitary;
      LinearLayout layoutSolitary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolitary == null) {
        break missingId;
      }

      id = R.id.layout_woman;
      LinearLayout layoutWoman = ViewBindings.findChildViewById(rootView, id);
      if (layoutWoman == null) {
        break missingId;
      }

      // linear_layout_select and linear_layout_select_second are separate ids, and each must be
      // present on its own.
      id = R.id.linear_layout_select;
      LinearLayout linearLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelect == null) {
        break missingId;
      }

      id = R.id.linear_layout_select_second;
      LinearLayout linearLayoutSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectSecond == null) {
        break missingId;
      }

      id = R.id.txt_choose_who;
      TextView txtChooseWho = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseWho == null) {
        break missingId;
      }

      id = R.id.txt_possible_recipients;
      TextView txtPossibleRecipients = ViewBindings.findChildViewById(rootView, id);
      if (txtPossibleRecipients == null) {
        break missingId;
      }

      id = R.id.txt_receive_postcard;
      TextView txtReceivePostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivePostcard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast then assumes the layout's
      // root is a ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentChooseWhoBinding((ConstraintLayout) rootView, backLayout,
          btnPurchasePostcardsChooseWho, cbocSolitary, cboxBirthday, cboxMail, cboxWoman,
          chooseWhoString, layoutBirthday, layoutNoMail, layoutSolitary, layoutWoman,
          linearLayoutSelect, linearLayoutSelectSecond, txtChooseWho, txtPossibleRecipients,
          txtReceivePostcard);
    }
    // Runs only after a break, when id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes straight out of both inflate overloads to
    // their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
