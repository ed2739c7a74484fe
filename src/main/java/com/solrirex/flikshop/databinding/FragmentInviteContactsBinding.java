/*
 * Gives typed access to the views of the fragment_invite_contacts layout: two text views, an
 * Alphabetik view, an invite button, a recycler list, a progress bar and a search field. inflate
 * builds the tree and hands its root to bind. bind resolves the seven children by ID in a fixed
 * order and treats the root as inviteContact. The first absent child stops construction with an
 * exception, so a returned binding always has every field set. Both rootView and inviteContact
 * hold the root, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alphabetik.Alphabetik;
import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInviteContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final Alphabetik alphSectionIndexOfInviteFriend;

    @NonNull
    public final MaterialButton btnInvite;

    @NonNull
    public final RecyclerView contactRecyclerView;

    @NonNull
    public final ProgressBar contactsProgressBar;

    /**
     * This is the same object as rootView; bind casts the root into this field rather than
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout inviteContact;

    @NonNull
    public final EditText searchContact;

    @NonNull
    public final TextView txtPostcard;

    private FragmentInviteContactsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView addressText,
                                          @NonNull Alphabetik alphSectionIndexOfInviteFriend,
                                          @NonNull MaterialButton btnInvite,
                                          @NonNull RecyclerView contactRecyclerView,
                                          @NonNull ProgressBar contactsProgressBar,
                                          @NonNull ConstraintLayout inviteContact,
                                          @NonNull EditText searchContact, @NonNull TextView txtPostcard) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.alphSectionIndexOfInviteFriend = alphSectionIndexOfInviteFriend;
        this.btnInvite = btnInvite;
        this.contactRecyclerView = contactRecyclerView;
        this.contactsProgressBar = contactsProgressBar;
        this.inviteContact = inviteContact;
        this.searchContact = searchContact;
        this.txtPostcard = txtPostcard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind receives the layout's root, not parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_invite_contacts, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteContactsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks to the throw after this block. id is reassigned
        // before every lookup, so it always names the view that failed. With several views
        // missing, the earliest in this order wins; for example, a tree lacking both btn_invite
        // and txt_postcard reports btn_invite.
        missingId: {
            id = R.id.address_text;
            // findChildViewById searches only the descendants of rootView. Its result is cast to
            // the variable's type at assignment, so a match of the wrong view type throws
            // ClassCastException instead of breaking.
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.alphSectionIndexOfInviteFriend;
            Alphabetik alphSectionIndexOfInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (alphSectionIndexOfInviteFriend == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            MaterialButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.contactRecyclerView;
            RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contactRecyclerView == null) {
                break missingId;
            }

            id = R.id.contactsProgressBar;
            ProgressBar contactsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contactsProgressBar == null) {
                break missingId;
            }

            // No lookup is made here because the child search never matches the root itself. The
            // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout inviteContact = (ConstraintLayout) rootView;

            id = R.id.searchContact;
            EditText searchContact = ViewBindings.findChildViewById(rootView, id);
            if (searchContact == null) {
                break missingId;
            }

            id = R.id.txt_postcard;
            TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
            if (txtPostcard == null) {
                break missingId;
            }

            // This is reached only when all seven lookups found their views.
            return new FragmentInviteContactsBinding((ConstraintLayout) rootView, addressText,
                    alphSectionIndexOfInviteFriend, btnInvite, contactRecyclerView, contactsProgressBar,
                    inviteContact, searchContact, txtPostcard);
        }
        // getResourceName gives the form "package:id/name", e.g.
        // "com.solrirex.flikshop:id/btn_invite".
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is reported as a NullPointerException rather than as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
