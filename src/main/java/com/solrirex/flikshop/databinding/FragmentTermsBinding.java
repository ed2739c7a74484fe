/*
 * Holds typed references to the fragment_terms layout: a ProgressBar and a WebView found under a
 * ConstraintLayout root, with the root also exposed as termsContainer. inflate builds the tree and
 * passes its root to bind, which resolves the two ids and throws, naming whichever is missing
 * first.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar termProgressBar;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final WebView termsWebView;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar termProgressBar, @NonNull ConstraintLayout termsContainer,
      @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.termProgressBar = termProgressBar;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the failed id; if termProgressBar is missing,
    // termsWebView is never looked up and the message names termProgressBar.
    missingId: {
      id = R.id.termProgressBar;
      ProgressBar termProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (termProgressBar == null) {
        break missingId;
      }

      // The root layout itself serves as the terms container.
      ConstraintLayout termsContainer = (ConstraintLayout) rootView;

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as termsContainer; both casts
      // require the root to be a ConstraintLayout.
      return new FragmentTermsBinding((ConstraintLayout) rootView, termProgressBar, termsContainer,
          termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
