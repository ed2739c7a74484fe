/*
 * Binds the subscription payment layout under a ScrollView root. It exposes twenty-three typed
 * child views: one RelativeLayout, four TextViews, three CheckBoxes, two ImageViews, one
 * ConstraintLayout, and six TextInputLayouts each paired with a TextInputEditText. inflate creates
 * the tree and hands its root to bind, which finds every child by id in a fixed order and passes
 * them to the private constructor. No public field refers to the root, so it is reachable only
 * through getRoot. The first id with no matching view aborts bind with a NullPointerException that
 * names it.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubscriptionPaymentBinding implements ViewBinding {
  /**
   * The only handle on the ScrollView root, since none of the public fields refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout btnPayNow;

  @NonNull
  public final TextView btnTxtAmount;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final ImageView chooseAPhoto;

  @NonNull
  public final TextView chooseText;

  /**
   * Each TextInputLayout field has a matching TextInputEditText field found by its own id rather
   * than through the layout, so the two are checked independently.
   */
  @NonNull
  public final TextInputLayout creditCardLayout;

  @NonNull
  public final TextInputEditText creditCardText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvText;

  @NonNull
  public final ConstraintLayout familySupport;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalPhotoText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputEditText fullNameText;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText monthText;

  @NonNull
  public final TextView secure;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputEditText yearText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private and unchecked: it trusts bind to supply all twenty-four non-null references in exactly
   * this parameter order. Swapping two arguments of the same type would still compile and bind the
   * wrong views.
   */
  private FragmentSubscriptionPaymentBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout btnPayNow, @NonNull TextView btnTxtAmount, @NonNull CheckBox checkbox1,
      @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3, @NonNull ImageView chooseAPhoto,
      @NonNull TextView chooseText, @NonNull TextInputLayout creditCardLayout,
      @NonNull TextInputEditText creditCardText, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText cvvText, @NonNull ConstraintLayout familySupport,
      @NonNull ImageView finalImage, @NonNull TextView finalPhotoText,
      @NonNull TextInputLayout fullNameLayout, @NonNull TextInputEditText fullNameText,
      @NonNull TextInputLayout monthLayout, @NonNull TextInputEditText monthText,
      @NonNull TextView secure, @NonNull TextInputLayout yearLayout,
      @NonNull TextInputEditText yearText, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnTxtAmount = btnTxtAmount;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.chooseAPhoto = chooseAPhoto;
    this.chooseText = chooseText;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.cvvLayout = cvvLayout;
    this.cvvText = cvvText;
    this.familySupport = familySupport;
    this.finalImage = finalImage;
    this.finalPhotoText = finalPhotoText;
    this.fullNameLayout = fullNameLayout;
    this.fullNameText = fullNameText;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.secure = secure;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the ScrollView root receives no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root equal to the ScrollView that bind casts;
    // inflating attached would return parent instead.
    View root = inflater.inflate(R.layout.fragment_subscription_payment, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty-three lookups in a fixed order. Each writes id before searching, so a break leaves id
    // at the first absent view, and the views after it are never searched.
    missingId: {
      id = R.id.btn_pay_now;
      RelativeLayout btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_txt_amount;
      TextView btnTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtAmount == null) {
        break missingId;
      }

      // The three CheckBoxes share a type. Only the constructor's argument order keeps checkbox1
      // to checkbox3 matched to their own ids.
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.choose_a_photo;
      ImageView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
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

      // A ConstraintLayout found as a descendant; it is not the root, which is a ScrollView.
      id = R.id.family_support;
      ConstraintLayout familySupport = ViewBindings.findChildViewById(rootView, id);
      if (familySupport == null) {
        break missingId;
      }

      id = R.id.final_image;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.final_photo_text;
      TextView finalPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (finalPhotoText == null) {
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

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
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

      // This id is spelled zipCodeLayout, while its edit text uses zip_code_text. Both must exist
      // in the layout under exactly those names.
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

      // The root is cast only once every child has been found. A root of another class then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSubscriptionPaymentBinding((ScrollView) rootView, btnPayNow, btnTxtAmount,
          checkbox1, checkbox2, checkbox3, chooseAPhoto, chooseText, creditCardLayout,
          creditCardText, cvvLayout, cvvText, familySupport, finalImage, finalPhotoText,
          fullNameLayout, fullNameText, monthLayout, monthText, secure, yearLayout, yearText,
          zipCodeLayout, zipCodeText);
    }
    // Example: if final_photo_text is missing, the thirteen lookups before it succeed and id holds
    // R.id.final_photo_text on exit. getResourceName turns it into a name ending in
    // id/final_photo_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
