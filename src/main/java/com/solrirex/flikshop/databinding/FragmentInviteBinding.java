/*
 * Gives typed access to the views of the fragment_invite layout, so callers use final fields
 * instead of repeated lookups. Callers either call inflate, which builds the view tree and passes
 * its root to bind, or call bind on a tree they already have. bind looks up each required child by
 * resource ID in a fixed order and builds an instance only when every one is found; the first
 * missing view ends the lookup with an exception that names it. After construction every field is
 * fixed and points into the same tree that getRoot returns.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView contactRecyclerView;

    @NonNull
    public final ProgressBar contactsProgressBar;

    @NonNull
    public final TextView giveAndGet;

    /**
     * This is the same object as rootView, because bind takes it from the root itself rather than
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout inviteContact;

    @NonNull
    public final TextView inviteYourFriends;

    @NonNull
    public final EditText searchContact;

    @NonNull
    public final Toolbar toolbarPreview;

    private FragmentInviteBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView contactRecyclerView,
                                  @NonNull ProgressBar contactsProgressBar, @NonNull TextView giveAndGet,
                                  @NonNull ConstraintLayout inviteContact,
                                  @NonNull TextView inviteYourFriends, @NonNull EditText searchContact,
                                  @NonNull Toolbar toolbarPreview) {
        this.rootView = rootView;
        this.contactRecyclerView = contactRecyclerView;
        this.contactsProgressBar = contactsProgressBar;
        this.giveAndGet = giveAndGet;
        this.inviteContact = inviteContact;
        this.inviteYourFriends = inviteYourFriends;
        this.searchContact = searchContact;
        this.toolbarPreview = toolbarPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while attachToRoot stays false lets the inflater give the root layout
        // params that suit that parent. The call still returns the layout's own root rather than
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_invite, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the return, leaving id set to the
        // ID that failed. If several views are missing, the first one in this order is reported.
        missingId: {
            id = R.id.contactRecyclerView;
            // findChildViewById searches only below rootView, not rootView itself, and returns
            // null when no view matches. Its result is cast to the declared type at assignment, so
            // a view with the right ID but another type throws ClassCastException.
            RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contactRecyclerView == null) {
                break missingId;
            }

            id = R.id.contactsProgressBar;
            ProgressBar contactsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contactsProgressBar == null) {
                break missingId;
            }

            id = R.id.give_and_get;
            TextView giveAndGet = ViewBindings.findChildViewById(rootView, id);
            if (giveAndGet == null) {
                break missingId;
            }

            // The root cannot be found by the child search, so it is cast instead and no ID check
            // applies to it. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout inviteContact = (ConstraintLayout) rootView;

            id = R.id.invite_your_friends;
            TextView inviteYourFriends = ViewBindings.findChildViewById(rootView, id);
            if (inviteYourFriends == null) {
                break missingId;
            }

            id = R.id.searchContact;
            EditText searchContact = ViewBindings.findChildViewById(rootView, id);
            if (searchContact == null) {
                break missingId;
            }

            id = R.id.toolbar_preview;
            Toolbar toolbarPreview = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPreview == null) {
                break missingId;
            }

            // This is reached only after all six lookups succeed.
            return new FragmentInviteBinding((ConstraintLayout) rootView, contactRecyclerView,
                    contactsProgressBar, giveAndGet, inviteContact, inviteYourFriends, searchContact,
                    toolbarPreview);
        }
        // The message names the full resource, e.g. "com.solrirex.flikshop:id/searchContact" when
        // the search field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see an absent view as a NullPointerException, for example when bind is given a
        // tree built from another layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
