/*
 * Binds the sliding-image layout. inflate builds a tree with a ConstraintLayout root, and bind
 * fetches its one ImageView and one TextView child by id before calling the private constructor.
 * Both children are required: if either is absent, bind throws a NullPointerException naming the
 * missing id, and no binding is created.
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

public final class FragmentSlidingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slidingImage;

  @NonNull
  public final TextView slidingText;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private FragmentSlidingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slidingImage, @NonNull TextView slidingText) {
    this.rootView = rootView;
    this.slidingImage = slidingImage;
    this.slidingText = slidingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The manual addView below keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_sliding_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // sliding_image is checked first, so when both children are missing the error names
    // sliding_image.
    missingId: {
      id = R.id.sliding_image;
      ImageView slidingImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingImage == null) {
        break missingId;
      }

      id = R.id.sliding_text;
      TextView slidingText = ViewBindings.findChildViewById(rootView, id);
      if (slidingText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new FragmentSlidingImageBinding((ConstraintLayout) rootView, slidingImage,
          slidingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
