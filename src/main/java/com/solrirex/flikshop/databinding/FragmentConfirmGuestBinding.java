/*
 * Maps the confirm-guest layout onto typed fields: a scrolling root, an email input, two buttons,
 * a logo and a set of text views. inflate creates the tree and passes it to bind, which looks up
 * fifteen child ids in a fixed order. If all are found, bind casts the root to ScrollView and
 * returns the binding. If any is missing, bind throws an exception naming the first missing id.
 * Every field is final and non-null once the private constructor has run.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class FragmentConfirmGuestBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, not a ConstraintLayout, so getRoot returns ScrollView and bind
   * casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final MaterialButton btnConfirmGuestSignin;

  @NonNull
  public final MaterialButton btnPurchasePostcardsConfirmGuest;

  /**
   * The typed email text is read from editTextEmailId; etEmailId is the TextInputLayout, a
   * different view with its own id.
   */
  @NonNull
  public final TextInputEditText editTextEmailId;

  @NonNull
  public final TextInputLayout etEmailId;

  /**
   * A ConstraintLayout found by id beneath the ScrollView root; it is a child view, not the root.
   */
  @NonNull
  public final ConstraintLayout fragment2;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final ImageView signLogo;

  @NonNull
  public final TextView txtAGuestCheckout;

  @NonNull
  public final TextView txtGuestText;

  @NonNull
  public final TextView txtHope;

  @NonNull
  public final TextView txtMomentOfEmpahty;

  @NonNull
  public final TextView txtSendAs;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtSupport;

  /**
   * Private so that only bind, after all fifteen checks, can create an instance; the argument
   * order must match the call in bind.
   */
  private FragmentConfirmGuestBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout backLayout, @NonNull MaterialButton btnConfirmGuestSignin,
      @NonNull MaterialButton btnPurchasePostcardsConfirmGuest,
      @NonNull TextInputEditText editTextEmailId, @NonNull TextInputLayout etEmailId,
      @NonNull ConstraintLayout fragment2, @NonNull LinearLayout layoutTeam,
      @NonNull ImageView signLogo, @NonNull TextView txtAGuestCheckout,
      @NonNull TextView txtGuestText, @NonNull TextView txtHope,
      @NonNull TextView txtMomentOfEmpahty, @NonNull TextView txtSendAs,
      @NonNull TextView txtSuccess, @NonNull TextView txtSupport) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnConfirmGuestSignin = btnConfirmGuestSignin;
    this.btnPurchasePostcardsConfirmGuest = btnPurchasePostcardsConfirmGuest;
    this.editTextEmailId = editTextEmailId;
    this.etEmailId = etEmailId;
    this.fragment2 = fragment2;
    this.layoutTeam = layoutTeam;
    this.signLogo = signLogo;
    this.txtAGuestCheckout = txtAGuestCheckout;
    this.txtGuestText = txtGuestText;
    this.txtHope = txtHope;
    this.txtMomentOfEmpahty = txtMomentOfEmpahty;
    this.txtSendAs = txtSendAs;
    this.txtSuccess = txtSuccess;
    this.txtSupport = txtSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_confirm_guest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The inflated tree is checked by the same bind used for views inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; with both txt_hope and txt_support
      // absent, only txt_hope is reported.
      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm_guest_signin;
      MaterialButton btnConfirmGuestSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmGuestSignin == null) {
        break missingId;
      }

      id = R.id.btn_purchase_postcards_confirm_guest;
      MaterialButton btnPurchasePostcardsConfirmGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePostcardsConfirmGuest == null) {
        break missingId;
      }

      // The edit text and the text input layout are looked up separately, so both ids must be
      // present.
      id = R.id.edit_text_email_id;
      TextInputEditText editTextEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailId == null) {
        break missingId;
      }

      id = R.id.et_email_id;
      TextInputLayout etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.fragment2;
      ConstraintLayout fragment2 = ViewBindings.findChildViewById(rootView, id);
      if (fragment2 == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.sign_logo;
      ImageView signLogo = ViewBindings.findChildViewById(rootView, id);
      if (signLogo == null) {
        break missingId;
      }

      id = R.id.txt_a_guest_checkout;
      TextView txtAGuestCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtAGuestCheckout == null) {
        break missingId;
      }

      id = R.id.txt_guest_text;
      TextView txtGuestText = ViewBindings.findChildViewById(rootView, id);
      if (txtGuestText == null) {
        break missingId;
      }

      id = R.id.txt_hope;
      TextView txtHope = ViewBindings.findChildViewById(rootView, id);
      if (txtHope == null) {
        break missingId;
      }

      id = R.id.txt_moment_of_empahty;
      TextView txtMomentOfEmpahty = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentOfEmpahty == null) {
        break missingId;
      }

      id = R.id.txt_send_as;
      TextView txtSendAs = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAs == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txt_support;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      // All fifteen children were found by now; the cast throws ClassCastException if the layout's
      // top view is not a ScrollView.
      return new FragmentConfirmGuestBinding((ScrollView) rootView, backLayout,
          btnConfirmGuestSignin, btnPurchasePostcardsConfirmGuest, editTextEmailId, etEmailId,
          fragment2, layoutTeam, signLogo, txtAGuestCheckout, txtGuestText, txtHope,
          txtMomentOfEmpahty, txtSendAs, txtSuccess, txtSupport);
    }
    // Runs only after a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of inflate and bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
