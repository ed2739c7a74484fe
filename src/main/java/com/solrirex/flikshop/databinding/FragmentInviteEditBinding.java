/*
 * Gives typed access to the phone field, two text views, the send button and the toolbar of the
 * fragment_invite_edit layout. inflate builds the tree and forwards its root to bind. bind finds
 * the five children by ID in a fixed order and returns a binding only when all are present;
 * otherwise it throws, naming the first missing ID. The root is kept private and returned by
 * getRoot.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInviteEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final TextView feelfree;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final MaterialButton sendInviteButton;

    @NonNull
    public final Toolbar toolbarPreview;

    private FragmentInviteEditBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull EditText editPhone, @NonNull TextView feelfree,
                                      @NonNull TextView instructionText,
                                      @NonNull MaterialButton sendInviteButton,
                                      @NonNull Toolbar toolbarPreview) {
        this.rootView = rootView;
        this.editPhone = editPhone;
        this.feelfree = feelfree;
        this.instructionText = instructionText;
        this.sendInviteButton = sendInviteButton;
        this.toolbarPreview = toolbarPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteEditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout's root instead of parent,
        // which bind needs. parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_invite_edit, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteEditBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that view's ID, and the return is
        // skipped. For example, a tree that has every view except sendInviteButton reports
        // sendInviteButton.
        missingId: {
            id = R.id.editPhone;
            // The child search does not include rootView itself. A view found with the right ID
            // but another type throws ClassCastException at this assignment.
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.feelfree;
            TextView feelfree = ViewBindings.findChildViewById(rootView, id);
            if (feelfree == null) {
                break missingId;
            }

            id = R.id.instruction_text;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            if (instructionText == null) {
                break missingId;
            }

            id = R.id.sendInviteButton;
            MaterialButton sendInviteButton = ViewBindings.findChildViewById(rootView, id);
            if (sendInviteButton == null) {
                break missingId;
            }

            id = R.id.toolbar_preview;
            Toolbar toolbarPreview = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPreview == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeed. The root is cast, not checked,
            // so a root other than a ConstraintLayout throws ClassCastException here.
            return new FragmentInviteEditBinding((ConstraintLayout) rootView, editPhone, feelfree,
                    instructionText, sendInviteButton, toolbarPreview);
        }
        // The error names the full resource, e.g. "com.solrirex.flikshop:id/toolbar_preview".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled by this NullPointerException, never by a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
