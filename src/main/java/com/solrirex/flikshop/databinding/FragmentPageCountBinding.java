/*
 * Binds the nine required child views of the fragment_page_count layout to public final fields.
 * The inflate overloads create the view tree and pass it to bind, which can also wrap a tree that
 * already exists. bind resolves the ids one after another, throws at the first one not found, and
 * otherwise hands all views to the private constructor. Lookups are scoped to the given root, so
 * an id shared with another layout, such as write_a_message_text, resolves only within this tree.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class FragmentPageCountBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, returned by getRoot; typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final MaterialButton btnAddCoverPhoto;

  @NonNull
  public final MaterialTextView draftCreatedDate;

  @NonNull
  public final ImageView draftImage;

  @NonNull
  public final LinearLayout flikbookDraftLayout;

  @NonNull
  public final MaterialTextView materialTextView13;

  @NonNull
  public final RecyclerView recyclerViewPageCount;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView writeAMessageText;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null; the constructor itself only assigns fields.
   */
  private FragmentPageCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backButtonLayout, @NonNull MaterialButton btnAddCoverPhoto,
      @NonNull MaterialTextView draftCreatedDate, @NonNull ImageView draftImage,
      @NonNull LinearLayout flikbookDraftLayout, @NonNull MaterialTextView materialTextView13,
      @NonNull RecyclerView recyclerViewPageCount, @NonNull TextView textView11,
      @NonNull TextView writeAMessageText) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.btnAddCoverPhoto = btnAddCoverPhoto;
    this.draftCreatedDate = draftCreatedDate;
    this.draftImage = draftImage;
    this.flikbookDraftLayout = flikbookDraftLayout;
    this.materialTextView13 = materialTextView13;
    this.recyclerViewPageCount = recyclerViewPageCount;
    this.textView11 = textView11;
    this.writeAMessageText = writeAMessageText;
  }

  /**
   * Returns the stored root unchanged, which is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is not attached and has no parent from which to
   * build layout params.
   */
  @NonNull
  public static FragmentPageCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while attaching stays
    // false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_page_count, parent, false);
    // The parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed for the binding to be created. For example, if draftImage is absent,
   * the three lookups before it pass, id stays at R.id.draftImage, and the later ids are never
   * searched for.
   */
  @NonNull
  public static FragmentPageCountBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_button_layout;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_cover_photo;
      MaterialButton btnAddCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoverPhoto == null) {
        break missingId;
      }

      // Lookup is by the resource id, not by the Java field name, so renaming an id in the layout
      // changes which R.id constant this line needs.
      id = R.id.draftCreatedDate;
      MaterialTextView draftCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (draftCreatedDate == null) {
        break missingId;
      }

      id = R.id.draftImage;
      ImageView draftImage = ViewBindings.findChildViewById(rootView, id);
      if (draftImage == null) {
        break missingId;
      }

      id = R.id.flikbookDraftLayout;
      LinearLayout flikbookDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (flikbookDraftLayout == null) {
        break missingId;
      }

      id = R.id.materialTextView13;
      MaterialTextView materialTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView13 == null) {
        break missingId;
      }

      id = R.id.recyclerView_page_count;
      RecyclerView recyclerViewPageCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPageCount == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the cast still throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentPageCountBinding((ConstraintLayout) rootView, backButtonLayout,
          btnAddCoverPhoto, draftCreatedDate, draftImage, flikbookDraftLayout, materialTextView13,
          recyclerViewPageCount, textView11, writeAMessageText);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces at bind time rather than as a
    // later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
