/*
 * Holds typed references to the fragment_team_events layout, a ConstraintLayout holding four text
 * inputs, each as a TextInputLayout and a TextInputEditText. It also holds a MaterialButton, a
 * RelativeLayout, another ConstraintLayout, a TextView and three plain Views. inflate creates the
 * view tree and passes its root to bind. bind looks up all fifteen ids in a fixed order and
 * returns a binding only if every one is found; otherwise it throws, naming the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTeamEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBackTeamEvent;

  @NonNull
  public final MaterialButton btnLoginTeamEvent;

  /**
   * Each input appears as two fields, a TextInputLayout and a TextInputEditText, found by separate
   * lookups, and both ids must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout emailOpLayout;

  @NonNull
  public final TextInputEditText emailOpText;

  @NonNull
  public final TextInputLayout fNameLayout;

  @NonNull
  public final TextInputEditText fNameText;

  @NonNull
  public final TextInputLayout orgIdLayout;

  @NonNull
  public final TextInputEditText orgIdText;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final TextInputEditText passText;

  @NonNull
  public final ConstraintLayout postcard;

  @NonNull
  public final TextView text1;

  /**
   * Typed only as View, so callers get base View methods unless they cast, and bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores references and does no checks; the fields are non-null only because bind has
   * tested each argument.
   */
  private FragmentTeamEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBackTeamEvent, @NonNull MaterialButton btnLoginTeamEvent,
      @NonNull TextInputLayout emailOpLayout, @NonNull TextInputEditText emailOpText,
      @NonNull TextInputLayout fNameLayout, @NonNull TextInputEditText fNameText,
      @NonNull TextInputLayout orgIdLayout, @NonNull TextInputEditText orgIdText,
      @NonNull TextInputLayout passLayout, @NonNull TextInputEditText passText,
      @NonNull ConstraintLayout postcard, @NonNull TextView text1, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBackTeamEvent = btnBackTeamEvent;
    this.btnLoginTeamEvent = btnLoginTeamEvent;
    this.emailOpLayout = emailOpLayout;
    this.emailOpText = emailOpText;
    this.fNameLayout = fNameLayout;
    this.fNameText = fNameText;
    this.orgIdLayout = orgIdLayout;
    this.orgIdText = orgIdText;
    this.passLayout = passLayout;
    this.passText = passText;
    this.postcard = postcard;
    this.text1 = text1;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is attached only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block with id set to the failed id, skipping
    // the constructor call. Example: if email_op_layout is found but email_op_text is not, id is
    // R.id.email_op_text at the throw, and f_name_layout and the later ids are never checked.
    missingId: {
      id = R.id.btn_back_team_event;
      RelativeLayout btnBackTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTeamEvent == null) {
        break missingId;
      }

      id = R.id.btn_login_team_event;
      MaterialButton btnLoginTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTeamEvent == null) {
        break missingId;
      }

      id = R.id.email_op_layout;
      TextInputLayout emailOpLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOpLayout == null) {
        break missingId;
      }

      id = R.id.email_op_text;
      TextInputEditText emailOpText = ViewBindings.findChildViewById(rootView, id);
      if (emailOpText == null) {
        break missingId;
      }

      id = R.id.f_name_layout;
      TextInputLayout fNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fNameLayout == null) {
        break missingId;
      }

      id = R.id.f_name_text;
      TextInputEditText fNameText = ViewBindings.findChildViewById(rootView, id);
      if (fNameText == null) {
        break missingId;
      }

      id = R.id.org_id_layout;
      TextInputLayout orgIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgIdLayout == null) {
        break missingId;
      }

      id = R.id.org_id_text;
      TextInputEditText orgIdText = ViewBindings.findChildViewById(rootView, id);
      if (orgIdText == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      TextInputLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.pass_text;
      TextInputEditText passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fifteen references are non-null; the root passed to bind must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentTeamEventsBinding((ConstraintLayout) rootView, btnBackTeamEvent,
          btnLoginTeamEvent, emailOpLayout, emailOpText, fNameLayout, fNameText, orgIdLayout,
          orgIdText, passLayout, passText, postcard, text1, view, view1, view2);
    }
    // The numeric id is resolved to its resource name, so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
