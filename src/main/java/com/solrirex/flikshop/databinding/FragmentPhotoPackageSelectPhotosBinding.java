/*
 * Gives typed, non-null access to the views of the photo-package photo-selection layout. Both
 * inflate overloads build the tree from R.layout.fragment_photo_package_select_photos and pass its
 * root to bind; bind may also be called on an existing tree. bind searches below the root for 12
 * ids in a fixed sequence and constructs the binding only when each is found with the expected
 * view type, otherwise it throws.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, exposing the top-level view only through getRoot.
 */
public final class FragmentPhotoPackageSelectPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addCoverPhotoTextView;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final TextView cameraText;

    /**
     * A ConstraintLayout found below the root, separate from rootView; the same holds for layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView photoCreditsTextView;

    @NonNull
    public final MaterialButton previewPhotosButton;

    /**
     * Only the view is bound; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeBackLayoutNote;

    @NonNull
    public final Spinner spinnerImage;

    @NonNull
    public final TextView tapToOpenText;

    /**
     * Reached only from bind, after all 12 views are found, so it stores them without checking.
     */
    private FragmentPhotoPackageSelectPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addCoverPhotoTextView, @NonNull ImageView buttonClose,
            @NonNull TextView cameraText, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageButton deleteButton, @NonNull ConstraintLayout layout,
            @NonNull TextView photoCreditsTextView, @NonNull MaterialButton previewPhotosButton,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeBackLayoutNote,
            @NonNull Spinner spinnerImage, @NonNull TextView tapToOpenText) {
        this.rootView = rootView;
        this.addCoverPhotoTextView = addCoverPhotoTextView;
        this.buttonClose = buttonClose;
        this.cameraText = cameraText;
        this.constraintLayout = constraintLayout;
        this.deleteButton = deleteButton;
        this.layout = layout;
        this.photoCreditsTextView = photoCreditsTextView;
        this.previewPhotosButton = previewPhotosButton;
        this.recyclerView = recyclerView;
        this.relativeBackLayoutNote = relativeBackLayoutNote;
        this.spinnerImage = spinnerImage;
        this.tapToOpenText = tapToOpenText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the null parent never reaches addView.
     */
    @NonNull
    public static FragmentPhotoPackageSelectPhotosBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is passed to the inflater solely for the root's LayoutParams; attachment happens
     * afterwards through addView so that inflate returns the layout's own root for bind.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentPhotoPackageSelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_package_select_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoPackageSelectPhotosBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported in the exception.
        int id;
        // Each step stores its id before searching, so after a break id names the view that was
        // not found; reaching the end of the block is impossible because its last statement
        // returns.
        missingId: {
            id = R.id.add_cover_photo_text_view;
            TextView addCoverPhotoTextView = ViewBindings.findChildViewById(rootView, id);
            if (addCoverPhotoTextView == null) {
                break missingId;
            }

            // Declared as ImageView, so any ImageView subclass with this id is accepted, while a
            // view of an unrelated class throws ClassCastException instead of breaking out.
            id = R.id.button_close;
            ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.camera_text;
            TextView cameraText = ViewBindings.findChildViewById(rootView, id);
            if (cameraText == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Example: with the first four ids found and deleteButton absent, the break runs with
            // id equal to R.id.deleteButton, the message names that entry, and the last seven ids
            // are not searched.
            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.photo_credits_text_view;
            TextView photoCreditsTextView = ViewBindings.findChildViewById(rootView, id);
            if (photoCreditsTextView == null) {
                break missingId;
            }

            id = R.id.preview_photos_button;
            MaterialButton previewPhotosButton = ViewBindings.findChildViewById(rootView, id);
            if (previewPhotosButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_back_layout_note;
            RelativeLayout relativeBackLayoutNote = ViewBindings.findChildViewById(rootView, id);
            if (relativeBackLayoutNote == null) {
                break missingId;
            }

            id = R.id.spinner_image;
            Spinner spinnerImage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerImage == null) {
                break missingId;
            }

            id = R.id.tap_to_open_text;
            TextView tapToOpenText = ViewBindings.findChildViewById(rootView, id);
            if (tapToOpenText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so a root of
            // another type fails with ClassCastException here; arguments follow the constructor's
            // parameter order.
            return new FragmentPhotoPackageSelectPhotosBinding((ConstraintLayout) rootView, addCoverPhotoTextView, buttonClose, cameraText, constraintLayout, deleteButton, layout, photoCreditsTextView, previewPhotosButton, recyclerView, relativeBackLayoutNote, spinnerImage, tapToOpenText);
        }
        // Builds a readable package:type/entry name from the numeric id for the message; it runs
        // only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
