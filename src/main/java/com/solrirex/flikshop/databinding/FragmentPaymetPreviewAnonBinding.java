/*
 * Wraps the view tree inflated from fragment_paymet_preview_anon in one object that exposes
 * twenty-three child references as public final fields. These are a pay-now container and amount
 * text, input layouts and fields for card number, CVV, full name, month, year and zip code,
 * several text views and containers, an EasyFlipView, and nested bindings for the postcard's back
 * and front. The inflate methods inflate the layout and pass its root to bind. bind finds each
 * view by id in a fixed order, wraps the two included layouts in their own bindings, and calls the
 * private constructor only when every lookup has succeeded.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentPaymetPreviewAnonBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts its input to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnPayNow;

  @NonNull
  public final TextView btnTxtAmount;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextInputLayout creditCardLayout;

  @NonNull
  public final TextInputEditText creditCardText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvText;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout familySupport;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputEditText fullNameText;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText monthText;

  @NonNull
  public final ConstraintLayout postcard;

  /**
   * A binding for the included view under postcard_back, not a View. The included layout's
   * children are reached through its fields.
   */
  @NonNull
  public final PostcardBackBinding postcardBack;

  /**
   * Same arrangement as postcardBack, for the view under postcard_front.
   */
  @NonNull
  public final PostcardFrontBinding postcardFront;

  /**
   * Typed as the library's EasyFlipView, so the layout must declare that class under
   * postcard_switcher, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EasyFlipView postcardSwitcher;

  @NonNull
  public final RelativeLayout relativeBackLayoutNote;

  @NonNull
  public final TextView secure;

  @NonNull
  public final TextView writeAMessageText;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputEditText yearText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private so that instances come only from bind, once every reference is known to be non-null.
   */
  private FragmentPaymetPreviewAnonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnPayNow, @NonNull TextView btnTxtAmount,
      @NonNull TextView chooseText, @NonNull TextInputLayout creditCardLayout,
      @NonNull TextInputEditText creditCardText, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText cvvText, @NonNull ConstraintLayout familySupport,
      @NonNull TextInputLayout fullNameLayout, @NonNull TextInputEditText fullNameText,
      @NonNull TextInputLayout monthLayout, @NonNull TextInputEditText monthText,
      @NonNull ConstraintLayout postcard, @NonNull PostcardBackBinding postcardBack,
      @NonNull PostcardFrontBinding postcardFront, @NonNull EasyFlipView postcardSwitcher,
      @NonNull RelativeLayout relativeBackLayoutNote, @NonNull TextView secure,
      @NonNull TextView writeAMessageText, @NonNull TextInputLayout yearLayout,
      @NonNull TextInputEditText yearText, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnTxtAmount = btnTxtAmount;
    this.chooseText = chooseText;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.cvvLayout = cvvLayout;
    this.cvvText = cvvText;
    this.familySupport = familySupport;
    this.fullNameLayout = fullNameLayout;
    this.fullNameText = fullNameText;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.postcard = postcard;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.postcardSwitcher = postcardSwitcher;
    this.relativeBackLayoutNote = relativeBackLayoutNote;
    this.secure = secure;
    this.writeAMessageText = writeAMessageText;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and the root stays
   * detached.
   */
  @NonNull
  public static FragmentPaymetPreviewAnonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymetPreviewAnonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which
    // bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_paymet_preview_anon, parent, false);
    // parent must be non-null here, or addView throws NullPointerException. The view is attached
    // before bind runs, so it remains in parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymetPreviewAnonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves id naming the
    // first view that was not found. Example: if postcard is found but postcard_back is not, the
    // message names postcard_back and nothing after it is searched.
    missingId: {
      id = R.id.btn_pay_now;
      // findChildViewById looks among the views below rootView and returns null when none has the
      // id. Its generic return means a view of another class fails with ClassCastException at this
      // assignment.
      RelativeLayout btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_txt_amount;
      TextView btnTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtAmount == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      TextInputLayout creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      TextInputEditText creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      TextInputEditText cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.family_support;
      ConstraintLayout familySupport = ViewBindings.findChildViewById(rootView, id);
      if (familySupport == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextInputEditText fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextInputEditText monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      // Found as a plain View because it is only the root of an included layout; its typed
      // children come from the wrapping binding below.
      id = R.id.postcard_back;
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // Built right after its own null check. The front is only searched after this binding is
      // made, so back is always processed first.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      // Found after both postcard faces; a missing switcher is reported only when both faces
      // exist.
      id = R.id.postcard_switcher;
      EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (postcardSwitcher == null) {
        break missingId;
      }

      id = R.id.relative_back_layout_note;
      RelativeLayout relativeBackLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (relativeBackLayoutNote == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextInputEditText yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentPaymetPreviewAnonBinding((ConstraintLayout) rootView, btnPayNow,
          btnTxtAmount, chooseText, creditCardLayout, creditCardText, cvvLayout, cvvText,
          familySupport, fullNameLayout, fullNameText, monthLayout, monthText, postcard,
          binding_postcardBack, binding_postcardFront, postcardSwitcher, relativeBackLayoutNote,
          secure, writeAMessageText, yearLayout, yearText, zipCodeLayout, zipCodeText);
    }
    // The full resource name, such as "com.solrirex.flikshop:id/postcard_back", makes the message
    // name the view. A NullPointerException is thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind without returning a binding. Through inflate, the exception propagates to the
    // caller after any attach to parent has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
