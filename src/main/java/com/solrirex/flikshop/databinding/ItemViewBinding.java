/*
 * Binds the item_view layout, whose root is a FrameLayout rather than a ConstraintLayout, holding
 * an image, an isSelected container and a selection image. inflate builds the tree detached,
 * attaches it when requested, then calls bind. bind resolves the three ids in order and either
 * returns a binding over them or throws a NullPointerException naming the first id not found.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class ItemViewBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and the final cast in bind expects that
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout isSelected;

  @NonNull
  public final ImageView messageSelected1;

  private ItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout isSelected, @NonNull ImageView messageSelected1) {
    this.rootView = rootView;
    this.image = image;
    this.isSelected = isSelected;
    this.messageSelected1 = messageSelected1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true relies on a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ConstraintLayout isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.message_selected_1;
      ImageView messageSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSelected1 == null) {
        break missingId;
      }

      // No field reuses the root, so the only cast of rootView happens here, after all lookups
      // pass.
      return new ItemViewBinding((FrameLayout) rootView, image, isSelected, messageSelected1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
