/*
 * Gives typed access to the phone field, the two text views and the send button of the
 * fragment_invite_contact_edit layout. inflate builds the tree and forwards its root to bind. bind
 * looks up the four children by ID in a fixed order and either returns a binding that holds them
 * all or throws, naming the first ID it could not find. The root is kept private and is reachable
 * only through getRoot.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInviteContactEditBinding implements ViewBinding {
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

    private FragmentInviteContactEditBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull EditText editPhone, @NonNull TextView feelfree,
                                             @NonNull TextView instructionText,
                                             @NonNull MaterialButton sendInviteButton) {
        this.rootView = rootView;
        this.editPhone = editPhone;
        this.feelfree = feelfree;
        this.instructionText = instructionText;
        this.sendInviteButton = sendInviteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteContactEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteContactEditBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's root rather than parent, and
        // bind needs that root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_invite_contact_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteContactEditBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still holding the failed ID. For example,
        // if editPhone is found but feelfree is not, the message names feelfree.
        missingId: {
            id = R.id.editPhone;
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

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here even when all four children exist.
            return new FragmentInviteContactEditBinding((ConstraintLayout) rootView, editPhone,
                    feelfree, instructionText, sendInviteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name of the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
