/*
 * Turns the fragment_how_many layout into typed references to its views. inflate builds the view
 * tree and passes its root to bind. bind looks up every required child by id and binds the
 * included postcard switcher layout through its own binding class. It then either builds an
 * instance holding all of them or throws, naming the first id it could not find. Because an
 * instance exists only after every lookup succeeds, each public field is non-null and keeps
 * pointing at the same view for the life of the binding.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.suke.widget.SwitchButton;

/**
 * Holds one final reference per required view; the fields are set only by the private constructor,
 * which only bind calls, after all lookups have succeeded.
 */
public final class FragmentHowManyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton backgroundColorSwitch;

  @NonNull
  public final MaterialButton btnPurchsePostcards;

  /**
   * The included switcher layout is held as its own binding rather than as a bare view, so its
   * children are reached through this field's members.
   */
  @NonNull
  public final PostcardSwitcherBinding confirmOrderSwitcherHowMany;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it among the children.
   */
  @NonNull
  public final ConstraintLayout fragment1;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout linearlayoutCounting;

  @NonNull
  public final TextView possibleCount;

  @NonNull
  public final RelativeLayout relativeBackLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtChooseWho;

  @NonNull
  public final TextView txtHowMany;

  @NonNull
  public final TextView txtMinus;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtReceivePostcard;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalPostcard;

  private FragmentHowManyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton backgroundColorSwitch,
      @NonNull MaterialButton btnPurchsePostcards,
      @NonNull PostcardSwitcherBinding confirmOrderSwitcherHowMany,
      @NonNull ConstraintLayout fragment1, @NonNull ImageView ivMenu,
      @NonNull RelativeLayout linearlayoutCounting, @NonNull TextView possibleCount,
      @NonNull RelativeLayout relativeBackLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView3, @NonNull TextView txtChooseWho, @NonNull TextView txtHowMany,
      @NonNull TextView txtMinus, @NonNull TextView txtPlus, @NonNull TextView txtReceivePostcard,
      @NonNull TextView txtTotalCount, @NonNull TextView txtTotalPostcard) {
    this.rootView = rootView;
    this.backgroundColorSwitch = backgroundColorSwitch;
    this.btnPurchsePostcards = btnPurchsePostcards;
    this.confirmOrderSwitcherHowMany = confirmOrderSwitcherHowMany;
    this.fragment1 = fragment1;
    this.ivMenu = ivMenu;
    this.linearlayoutCounting = linearlayoutCounting;
    this.possibleCount = possibleCount;
    this.relativeBackLayout = relativeBackLayout;
    this.relativeLayout = relativeLayout;
    this.textView3 = textView3;
    this.txtChooseWho = txtChooseWho;
    this.txtHowMany = txtHowMany;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtReceivePostcard = txtReceivePostcard;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalPostcard = txtTotalPostcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the views were found under, which is also exposed as fragment1.
    return rootView;
  }

  @NonNull
  public static FragmentHowManyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching is done below, so both paths hand the layout's own root, not the
    // parent, to bind.
    View root = inflater.inflate(R.layout.fragment_how_many, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowManyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order, and id is set before each lookup. For example, if
    // everything up to txt_minus is found but txt_plus is absent, id holds R.id.txt_plus at the
    // break, the exception names it, and later views are never searched.
    missingId: {
      id = R.id.background_color_switch;
      SwitchButton backgroundColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorSwitch == null) {
        break missingId;
      }

      id = R.id.btn_purchse_postcards;
      MaterialButton btnPurchsePostcards = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchsePostcards == null) {
        break missingId;
      }

      id = R.id.confirm_order_switcher_how_many;
      View confirmOrderSwitcherHowMany = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSwitcherHowMany == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then wrapped by its own binding
      // class; any checks on its children happen in that class.
      PostcardSwitcherBinding binding_confirmOrderSwitcherHowMany = PostcardSwitcherBinding.bind(confirmOrderSwitcherHowMany);

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout fragment1 = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.linearlayout_counting;
      RelativeLayout linearlayoutCounting = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCounting == null) {
        break missingId;
      }

      id = R.id.possible_count;
      TextView possibleCount = ViewBindings.findChildViewById(rootView, id);
      if (possibleCount == null) {
        break missingId;
      }

      id = R.id.relative_back_layout;
      RelativeLayout relativeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeBackLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_choose_who;
      TextView txtChooseWho = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseWho == null) {
        break missingId;
      }

      id = R.id.txt_how_many;
      TextView txtHowMany = ViewBindings.findChildViewById(rootView, id);
      if (txtHowMany == null) {
        break missingId;
      }

      id = R.id.txt_minus;
      TextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txt_receive_postcard;
      TextView txtReceivePostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivePostcard == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txt_total_postcard;
      TextView txtTotalPostcard = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPostcard == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and fragment1 refer to one
      // object.
      return new FragmentHowManyBinding((ConstraintLayout) rootView, backgroundColorSwitch,
          btnPurchsePostcards, binding_confirmOrderSwitcherHowMany, fragment1, ivMenu,
          linearlayoutCounting, possibleCount, relativeBackLayout, relativeLayout, textView3,
          txtChooseWho, txtHowMany, txtMinus, txtPlus, txtReceivePostcard, txtTotalCount,
          txtTotalPostcard);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
