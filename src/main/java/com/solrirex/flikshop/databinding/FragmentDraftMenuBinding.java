/*
 * Wraps the views of the fragment_draft_menu layout in typed, non-null fields so callers reach
 * them without their own lookups. Both inflate overloads end in bind, which looks up nine child
 * views by id in a fixed order and stops at the first one absent. On success, bind hands those
 * views, with the root cast to ConstraintLayout, to the private constructor. The fields are final,
 * so an instance stays tied to the one view tree it was bound to.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentDraftMenuBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which returns it as the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView draftRecyclerView;

  @NonNull
  public final MaterialRadioButton flikbooksRadio;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final MaterialRadioButton lettersRadio;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RadioGroup menuRadioGroup;

  @NonNull
  public final ImageView noDraftImage;

  @NonNull
  public final MaterialRadioButton photosRadio;

  @NonNull
  public final MaterialRadioButton postcardRadio;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * against null.
   */
  private FragmentDraftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView draftRecyclerView, @NonNull MaterialRadioButton flikbooksRadio,
      @NonNull TextView hideText, @NonNull MaterialRadioButton lettersRadio,
      @NonNull MaterialCardView materialCardView, @NonNull RadioGroup menuRadioGroup,
      @NonNull ImageView noDraftImage, @NonNull MaterialRadioButton photosRadio,
      @NonNull MaterialRadioButton postcardRadio) {
    this.rootView = rootView;
    this.draftRecyclerView = draftRecyclerView;
    this.flikbooksRadio = flikbooksRadio;
    this.hideText = hideText;
    this.lettersRadio = lettersRadio;
    this.materialCardView = materialCardView;
    this.menuRadioGroup = menuRadioGroup;
    this.noDraftImage = noDraftImage;
    this.photosRadio = photosRadio;
    this.postcardRadio = postcardRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static FragmentDraftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // and bind would then search the wrong tree. The parent, if given, still supplies layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_draft_menu, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the nine ids, not only one that inflate produced. A root
   * that is not a ConstraintLayout passes every lookup and then throws ClassCastException at the
   * cast below.
   */
  @NonNull
  public static FragmentDraftMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still holding that view's id, so only the first
    // absent view is reported even if several are gone.
    missingId: {
      id = R.id.draft_recycler_view;
      RecyclerView draftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (draftRecyclerView == null) {
        break missingId;
      }

      id = R.id.flikbooksRadio;
      MaterialRadioButton flikbooksRadio = ViewBindings.findChildViewById(rootView, id);
      if (flikbooksRadio == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.lettersRadio;
      MaterialRadioButton lettersRadio = ViewBindings.findChildViewById(rootView, id);
      if (lettersRadio == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.menuRadioGroup;
      RadioGroup menuRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioGroup == null) {
        break missingId;
      }

      id = R.id.noDraftImage;
      ImageView noDraftImage = ViewBindings.findChildViewById(rootView, id);
      if (noDraftImage == null) {
        break missingId;
      }

      id = R.id.photosRadio;
      MaterialRadioButton photosRadio = ViewBindings.findChildViewById(rootView, id);
      if (photosRadio == null) {
        break missingId;
      }

      id = R.id.postcardRadio;
      MaterialRadioButton postcardRadio = ViewBindings.findChildViewById(rootView, id);
      if (postcardRadio == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentDraftMenuBinding((ConstraintLayout) rootView, draftRecyclerView,
          flikbooksRadio, hideText, lettersRadio, materialCardView, menuRadioGroup, noDraftImage,
          photosRadio, postcardRadio);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/hide_text when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
