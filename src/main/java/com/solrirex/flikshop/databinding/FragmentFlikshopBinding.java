/*
 * Binds the fragment_flikshop layout to typed references: a ConstraintLayout root, two
 * MaterialButtons, an ImageView and four TextViews. inflate builds the view hierarchy and passes
 * it to bind, which resolves each id under the root in a fixed order. bind stops with a
 * NullPointerException at the first id it cannot find. Since only bind calls the private
 * constructor, a returned binding carries every view.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFlikshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFlikshopWorks;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so every instance is built by bind with arguments it has already null-checked.
   */
  private FragmentFlikshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFlikshopWorks, @NonNull MaterialButton btnRedeem,
      @NonNull ImageView profileImageView, @NonNull TextView register,
      @NonNull TextView registerText, @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnFlikshopWorks = btnFlikshopWorks;
    this.btnRedeem = btnRedeem;
    this.profileImageView = profileImageView;
    this.register = register;
    this.registerText = registerText;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind, so changes made through this reference show on screen.
    return rootView;
  }

  @NonNull
  public static FragmentFlikshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent is involved, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlikshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching happens through addView only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flikshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlikshopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, so the code below runs only on a failed
    // lookup.
    missingId: {
      id = R.id.btn_flikshop_works;
      MaterialButton btnFlikshopWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnFlikshopWorks == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // Checked after register_text, so a missing textView2 is reported only when every earlier id
      // was found.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new FragmentFlikshopBinding((ConstraintLayout) rootView, btnFlikshopWorks, btnRedeem,
          profileImageView, register, registerText, textView2, textView4);
    }
    // For example, if btn_redeem is the first missing view, the message reads "Missing required
    // view with ID: com.solrirex.flikshop:id/btn_redeem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
