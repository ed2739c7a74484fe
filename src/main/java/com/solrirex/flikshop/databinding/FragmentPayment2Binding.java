/*
 * Binds the eleven required child views of the fragment_payment2 layout, including a checkbox and
 * a text input with its edit text, to public final fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each id in a fixed order and throws at the first
 * missing one, naming it; when all are present, it hands every view to the private constructor.
 * Instances share no state; each one wraps a single tree.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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

@SuppressWarnings("all")
public final class FragmentPayment2Binding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot and typed ConstraintLayout because bind
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  /**
   * btnSubscrib, a RelativeLayout, and btnSubscribe, a MaterialButton, come from two distinct ids,
   * btn_subscrib and btn_subscribe; bind requires both to exist.
   */
  @NonNull
  public final RelativeLayout btnSubscrib;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ConstraintLayout familySupport;

  @NonNull
  public final TextView messageToFamily;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView txtAmount;

  /**
   * The TextInputLayout and its TextInputEditText are each found by their own id from the root,
   * not through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout writeYourOwnMessageEditLayout;

  @NonNull
  public final TextInputEditText writeYourOwnMessageEditText;

  /**
   * Callable only from bind once all eleven views are found; it assigns the references and adds no
   * checks.
   */
  private FragmentPayment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeText, @NonNull RelativeLayout btnSubscrib,
      @NonNull MaterialButton btnSubscribe, @NonNull CheckBox checkbox1,
      @NonNull TextView chooseText, @NonNull ConstraintLayout familySupport,
      @NonNull TextView messageToFamily, @NonNull TextView month, @NonNull TextView txtAmount,
      @NonNull TextInputLayout writeYourOwnMessageEditLayout,
      @NonNull TextInputEditText writeYourOwnMessageEditText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.btnSubscrib = btnSubscrib;
    this.btnSubscribe = btnSubscribe;
    this.checkbox1 = checkbox1;
    this.chooseText = chooseText;
    this.familySupport = familySupport;
    this.messageToFamily = messageToFamily;
    this.month = month;
    this.txtAmount = txtAmount;
    this.writeYourOwnMessageEditLayout = writeYourOwnMessageEditLayout;
    this.writeYourOwnMessageEditText = writeYourOwnMessageEditText;
  }

  /**
   * Gives back the root view bind was given, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-container form: the root is not attached and gets no parent-based layout params.
   */
  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view passed to bind is
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_payment2, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a tree containing all eleven ids produces a binding. For example, if checkbox1 is
   * missing, id holds R.id.checkbox1 when the block is left, and choose_text and the later ids are
   * never searched.
   */
  @NonNull
  public static FragmentPayment2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.btn_subscrib;
      RelativeLayout btnSubscrib = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscrib == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.family_support;
      ConstraintLayout familySupport = ViewBindings.findChildViewById(rootView, id);
      if (familySupport == null) {
        break missingId;
      }

      id = R.id.message_to_family;
      TextView messageToFamily = ViewBindings.findChildViewById(rootView, id);
      if (messageToFamily == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.write_your_own_message_edit_layout;
      TextInputLayout writeYourOwnMessageEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditLayout == null) {
        break missingId;
      }

      // Searching from rootView finds the edit text wherever it sits below the root, including
      // inside the TextInputLayout.
      id = R.id.write_your_own_message_edit_text;
      TextInputEditText writeYourOwnMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise, even though every child was found.
      return new FragmentPayment2Binding((ConstraintLayout) rootView, agreeText, btnSubscrib,
          btnSubscribe, checkbox1, chooseText, familySupport, messageToFamily, month, txtAmount,
          writeYourOwnMessageEditLayout, writeYourOwnMessageEditText);
    }
    // Looks up the resource name of the id that broke the block, giving a message like one ending
    // in id/checkbox1.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind before any binding exists, so no caller holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
