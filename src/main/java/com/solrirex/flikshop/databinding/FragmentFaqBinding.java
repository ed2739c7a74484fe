/*
 * Binds the fragment_faq layout, whose root is a ScrollView. It holds typed references to five
 * Buttons and five ExpandableRelativeLayouts numbered 1 to 5, plus a MaterialButton, an ImageView,
 * two TextViews and two ConstraintLayouts named one and two. The inflate overloads build the tree
 * and send it to bind. bind checks all 16 IDs in a fixed order and throws a NullPointerException
 * naming the first one not found, so an instance exists only when every view is present. The
 * binding stores references only; expanding panels and handling clicks are left to callers.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentFaqBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, so getRoot returns a ScrollView and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPurchasePostcard;

  /**
   * Each numbered Button and each numbered ExpandableRelativeLayout is found by its own ID; the
   * binding makes no link between a button and a layout.
   */
  @NonNull
  public final Button expandableButton1;

  @NonNull
  public final Button expandableButton2;

  @NonNull
  public final Button expandableButton3;

  @NonNull
  public final Button expandableButton4;

  @NonNull
  public final Button expandableButton5;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout1;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout2;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout3;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout4;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout5;

  @NonNull
  public final ImageView leftBack;

  /**
   * one and two are ConstraintLayouts inside the scrolling tree, found by ID; neither is the root.
   */
  @NonNull
  public final ConstraintLayout one;

  @NonNull
  public final TextView purchaseCredits;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout two;

  /**
   * Private, so instances come only from bind, after all 16 views were found non-null.
   */
  private FragmentFaqBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnPurchasePostcard, @NonNull Button expandableButton1,
      @NonNull Button expandableButton2, @NonNull Button expandableButton3,
      @NonNull Button expandableButton4, @NonNull Button expandableButton5,
      @NonNull ExpandableRelativeLayout expandableLayout1,
      @NonNull ExpandableRelativeLayout expandableLayout2,
      @NonNull ExpandableRelativeLayout expandableLayout3,
      @NonNull ExpandableRelativeLayout expandableLayout4,
      @NonNull ExpandableRelativeLayout expandableLayout5, @NonNull ImageView leftBack,
      @NonNull ConstraintLayout one, @NonNull TextView purchaseCredits, @NonNull TextView text1,
      @NonNull ConstraintLayout two) {
    this.rootView = rootView;
    this.btnPurchasePostcard = btnPurchasePostcard;
    this.expandableButton1 = expandableButton1;
    this.expandableButton2 = expandableButton2;
    this.expandableButton3 = expandableButton3;
    this.expandableButton4 = expandableButton4;
    this.expandableButton5 = expandableButton5;
    this.expandableLayout1 = expandableLayout1;
    this.expandableLayout2 = expandableLayout2;
    this.expandableLayout3 = expandableLayout3;
    this.expandableLayout4 = expandableLayout4;
    this.expandableLayout5 = expandableLayout5;
    this.leftBack = leftBack;
    this.one = one;
    this.purchaseCredits = purchaseCredits;
    this.text1 = text1;
    this.two = two;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView return type lets callers scroll the page directly without casting.
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the returned ScrollView to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the ScrollView itself; attaching happens below
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id still set to the ID just tried. The code after the
    // block turns that ID into its resource name for the message.
    missingId: {
      // The same btn_purchase_postcard ID appears in the event binding, but each lookup searches
      // only under the rootView passed in, so the two layouts do not clash.
      id = R.id.btn_purchase_postcard;
      MaterialButton btnPurchasePostcard = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePostcard == null) {
        break missingId;
      }

      // These IDs use camelCase resource names such as expandableButton1, so the field names equal
      // the ID names. Example: if expandableButton1 and expandableButton2 exist but
      // expandableButton3 does not, the block exits here with id set to R.id.expandableButton3.
      id = R.id.expandableButton1;
      Button expandableButton1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton1 == null) {
        break missingId;
      }

      id = R.id.expandableButton2;
      Button expandableButton2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton2 == null) {
        break missingId;
      }

      id = R.id.expandableButton3;
      Button expandableButton3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton3 == null) {
        break missingId;
      }

      id = R.id.expandableButton4;
      Button expandableButton4 = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton4 == null) {
        break missingId;
      }

      id = R.id.expandableButton5;
      Button expandableButton5 = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton5 == null) {
        break missingId;
      }

      id = R.id.expandableLayout1;
      ExpandableRelativeLayout expandableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.expandableLayout2;
      ExpandableRelativeLayout expandableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2 == null) {
        break missingId;
      }

      id = R.id.expandableLayout3;
      ExpandableRelativeLayout expandableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout3 == null) {
        break missingId;
      }

      id = R.id.expandableLayout4;
      ExpandableRelativeLayout expandableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout4 == null) {
        break missingId;
      }

      id = R.id.expandableLayout5;
      ExpandableRelativeLayout expandableLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout5 == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.one;
      ConstraintLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.purchase_credits;
      TextView purchaseCredits = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCredits == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.two;
      ConstraintLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Runs only after all 16 lookups passed. The cast fails with a ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentFaqBinding((ScrollView) rootView, btnPurchasePostcard, expandableButton1,
          expandableButton2, expandableButton3, expandableButton4, expandableButton5,
          expandableLayout1, expandableLayout2, expandableLayout3, expandableLayout4,
          expandableLayout5, leftBack, one, purchaseCredits, text1, two);
    }
    // getResourceName gives the qualified name, e.g. "com.solrirex.flikshop:id/expandableLayout3",
    // for the single view reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
