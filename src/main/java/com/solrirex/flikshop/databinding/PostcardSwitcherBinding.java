/*
 * Binds the postcard_switcher layout, which holds an EasyFlipView and two included postcard sides,
 * and nests the front and back bindings inside it. bind() finds each included root by id and
 * passes it to PostcardBackBinding.bind() and PostcardFrontBinding.bind(). One call therefore
 * resolves the whole tree, and any missing view at either level stops binding with an exception.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class PostcardSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyFlipView esayFlip;

  @NonNull
  public final PostcardBackBinding postcardBack;

  @NonNull
  public final PostcardFrontBinding postcardFront;

  @NonNull
  public final ConstraintLayout viewSwitcher;

  private PostcardSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyFlipView esayFlip, @NonNull PostcardBackBinding postcardBack,
      @NonNull PostcardFrontBinding postcardFront, @NonNull ConstraintLayout viewSwitcher) {
    this.rootView = rootView;
    this.esayFlip = esayFlip;
    this.postcardBack = postcardBack;
    this.postcardFront = postcardFront;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.esay_flip;
      EasyFlipView esayFlip = ViewBindings.findChildViewById(rootView, id);
      if (esayFlip == null) {
        break missingId;
      }

      id = R.id.postcard_back;
      View postcardBack = ViewBindings.findChildViewById(rootView, id);
      if (postcardBack == null) {
        break missingId;
      }
      // The included side is found by its include id, then bound on its own. If that side lacks
      // one of its children, PostcardBackBinding.bind() throws with the inner id, and this
      // method's own missing-view path is not reached.
      PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

      id = R.id.postcard_front;
      View postcardFront = ViewBindings.findChildViewById(rootView, id);
      if (postcardFront == null) {
        break missingId;
      }
      // Front is bound after back, so if both sides are incomplete, the error names a view of the
      // back side.
      PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

      // The root layout itself is the view switcher
      ConstraintLayout viewSwitcher = (ConstraintLayout) rootView;

      // viewSwitcher and getRoot() return the same ConstraintLayout object, so either can be used
      // wherever the root is needed.
      return new PostcardSwitcherBinding((ConstraintLayout) rootView, esayFlip,
          binding_postcardBack, binding_postcardFront, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
