/*
 * Turns the sign-in layout into a set of typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The result holds a ScrollView root plus sixteen public final fields:
 * signInLayout is the root itself and the other fifteen are children found by id. Lookup stops at
 * the first id with no matching view and reports that id by resource name in a
 * NullPointerException. A binding therefore either has every field set or is never built.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object here and to
   * signInLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton continueAsGuest;

  @NonNull
  public final ImageButton facebookSignInBtn;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageButton googleSignInBtn;

  @NonNull
  public final TextView notMemberText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final ImageView postcardSignin;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final MaterialButton signInBtn;

  /**
   * Not found by lookup: bind casts the root view itself into this field, so it always refers to
   * the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView signInLayout;

  @NonNull
  public final ImageView signLogo;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameText;

  /**
   * Private so that bind is the only way to build one. It just stores references and checks
   * nothing, relying on bind to pass non-null views.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton continueAsGuest, @NonNull ImageButton facebookSignInBtn,
      @NonNull TextView forgotPasswordText, @NonNull ImageButton googleSignInBtn,
      @NonNull TextView notMemberText, @NonNull TextView orText,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordText,
      @NonNull ImageView postcardSignin, @NonNull TextView registerText,
      @NonNull MaterialButton signInBtn, @NonNull ScrollView signInLayout,
      @NonNull ImageView signLogo, @NonNull TextView signText,
      @NonNull TextInputLayout usernameLayout, @NonNull TextInputEditText usernameText) {
    this.rootView = rootView;
    this.continueAsGuest = continueAsGuest;
    this.facebookSignInBtn = facebookSignInBtn;
    this.forgotPasswordText = forgotPasswordText;
    this.googleSignInBtn = googleSignInBtn;
    this.notMemberText = notMemberText;
    this.orText = orText;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.postcardSignin = postcardSignin;
    this.registerText = registerText;
    this.signInBtn = signInBtn;
    this.signInLayout = signInLayout;
    this.signLogo = signLogo;
    this.signText = signText;
    this.usernameLayout = usernameLayout;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are created for that container. Attaching is
    // done by hand below because inflating with attach set to true would return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated. rootView must be a ScrollView and must contain
   * every id looked up below, or the call fails.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so on a break id names exactly the absent view.
    // When several views are missing, the order of the checks decides which one is reported.
    missingId: {
      id = R.id.continueAsGuest;
      MaterialButton continueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.facebook_signInBtn;
      ImageButton facebookSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.google_signInBtn;
      ImageButton googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInBtn == null) {
        break missingId;
      }

      id = R.id.not_member_text;
      TextView notMemberText = ViewBindings.findChildViewById(rootView, id);
      if (notMemberText == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.postcard_signin;
      ImageView postcardSignin = ViewBindings.findChildViewById(rootView, id);
      if (postcardSignin == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      MaterialButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The root carries this view's id, so it is cast rather than searched for. A root of another
      // class throws ClassCastException at this step, even when every child exists.
      ScrollView signInLayout = (ScrollView) rootView;

      id = R.id.sign_logo;
      ImageView signLogo = ViewBindings.findChildViewById(rootView, id);
      if (signLogo == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextInputEditText usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, as rootView and
      // as signInLayout.
      return new FragmentSignInBinding((ScrollView) rootView, continueAsGuest, facebookSignInBtn,
          forgotPasswordText, googleSignInBtn, notMemberText, orText, passwordLayout, passwordText,
          postcardSignin, registerText, signInBtn, signInLayout, signLogo, signText, usernameLayout,
          usernameText);
    }
    // Example: if the layout lacks sign_text, every check before it passes and id still holds
    // R.id.sign_text when the block is left. The message then ends with a name of the form
    // package:id/sign_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
