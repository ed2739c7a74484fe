/*
 * Binds layout_loading_dialog: a root ConstraintLayout, also exposed as loadingDialog, containing
 * one ProgressBar. inflate builds the view detached, attaches it on request and calls bind. bind
 * casts the root, looks up socialProgressBar and throws a NullPointerException naming that id if
 * it is absent.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout loadingDialog;

  @NonNull
  public final ProgressBar socialProgressBar;

  private LayoutLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingDialog, @NonNull ProgressBar socialProgressBar) {
    this.rootView = rootView;
    this.loadingDialog = loadingDialog;
    this.socialProgressBar = socialProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params. The addView
    // below runs only when attachToParent is true, and parent is then required.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout loadingDialog = (ConstraintLayout) rootView;

      id = R.id.socialProgressBar;
      ProgressBar socialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (socialProgressBar == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((ConstraintLayout) rootView, loadingDialog,
          socialProgressBar);
    }
    // The only id that can reach here is socialProgressBar, the single lookup in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
