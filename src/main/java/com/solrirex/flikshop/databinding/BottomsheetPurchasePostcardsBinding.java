/*
 * Binds the bottomsheet_purchase_postcards layout, whose root is a LinearLayout, to typed
 * references for three plain Views and three RelativeLayouts. The inflate overloads build the tree
 * and pass it to bind. bind resolves the six ids in field order and either returns an instance
 * holding them all or throws, naming the first missing id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class BottomsheetPurchasePostcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * myView1 to myView3 are typed only as View, so callers must cast them to reach methods of a
   * more specific widget type.
   */
  @NonNull
  public final View myView1;

  @NonNull
  public final View myView2;

  @NonNull
  public final View myView3;

  /**
   * The generic lookup result is cast to RelativeLayout where it is assigned in bind. A widget of
   * another type under these ids therefore fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeBecomeAngel;

  @NonNull
  public final RelativeLayout relativeHowFlikshopWorks;

  @NonNull
  public final RelativeLayout relativeRegisterAccount;

  private BottomsheetPurchasePostcardsBinding(@NonNull LinearLayout rootView,
      @NonNull View myView1, @NonNull View myView2, @NonNull View myView3,
      @NonNull RelativeLayout relativeBecomeAngel,
      @NonNull RelativeLayout relativeHowFlikshopWorks,
      @NonNull RelativeLayout relativeRegisterAccount) {
    this.rootView = rootView;
    this.myView1 = myView1;
    this.myView2 = myView2;
    this.myView3 = myView3;
    this.relativeBecomeAngel = relativeBecomeAngel;
    this.relativeHowFlikshopWorks = relativeHowFlikshopWorks;
    this.relativeRegisterAccount = relativeRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPurchasePostcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPurchasePostcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, even when a parent is given, keeps root as the layout's own
    // LinearLayout for bind. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.bottomsheet_purchase_postcards, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPurchasePostcardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null breaks out of this block to the throw below, with id set to that missing
    // view.
    missingId: {
      id = R.id.my_view_1;
      View myView1 = ViewBindings.findChildViewById(rootView, id);
      if (myView1 == null) {
        break missingId;
      }

      id = R.id.my_view_2;
      View myView2 = ViewBindings.findChildViewById(rootView, id);
      if (myView2 == null) {
        break missingId;
      }

      id = R.id.my_view_3;
      View myView3 = ViewBindings.findChildViewById(rootView, id);
      if (myView3 == null) {
        break missingId;
      }

      id = R.id.relative_become_angel;
      RelativeLayout relativeBecomeAngel = ViewBindings.findChildViewById(rootView, id);
      if (relativeBecomeAngel == null) {
        break missingId;
      }

      id = R.id.relative_how_flikshop_works;
      RelativeLayout relativeHowFlikshopWorks = ViewBindings.findChildViewById(rootView, id);
      if (relativeHowFlikshopWorks == null) {
        break missingId;
      }

      id = R.id.relative_register_account;
      RelativeLayout relativeRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegisterAccount == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; a root of any other type makes this cast
      // throw ClassCastException.
      return new BottomsheetPurchasePostcardsBinding((LinearLayout) rootView, myView1, myView2,
          myView3, relativeBecomeAngel, relativeHowFlikshopWorks, relativeRegisterAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
