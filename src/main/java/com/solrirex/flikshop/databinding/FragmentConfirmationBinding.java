/*
 * Wraps an inflated fragment_confirmation layout so its ten views can be used as typed, non-null
 * fields. Either inflate overload inflates the layout and passes its root to bind, which looks
 * each view up by id in a fixed order and hands them to the private constructor. A missing id ends
 * the lookup with a NullPointerException naming it, so every returned instance has all ten views.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivUndraw;

    /**
     * layout and relativeLayout are both RelativeLayout fields but come from separate ids, layout
     * and relative_layout.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView txtCopy;

    @NonNull
    public final TextView txtLink;

    @NonNull
    public final TextView txtPostcard;

    @NonNull
    public final TextView txtShare;

    @NonNull
    public final TextView txtShareWithFriends;

    @NonNull
    public final TextView txtThanks;

    /**
     * Private: only bind creates instances, after each argument has passed a null check.
     */
    private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMenu, @NonNull ImageView ivUndraw, @NonNull RelativeLayout layout,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView txtCopy,
            @NonNull TextView txtLink, @NonNull TextView txtPostcard, @NonNull TextView txtShare,
            @NonNull TextView txtShareWithFriends, @NonNull TextView txtThanks) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.ivUndraw = ivUndraw;
        this.layout = layout;
        this.relativeLayout = relativeLayout;
        this.txtCopy = txtCopy;
        this.txtLink = txtLink;
        this.txtPostcard = txtPostcard;
        this.txtShare = txtShare;
        this.txtShareWithFriends = txtShareWithFriends;
        this.txtThanks = txtThanks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can derive layout params for the root, while attaching
        // happens below only on request; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so that a break leaves the block with id naming the view
        // that failed; with iv_menu present and iv_undraw absent, the message names iv_undraw and
        // later ids are never checked.
        missingId: {
            id = R.id.iv_menu;
            // The found view is assigned to a declared type, so a view of a different class under
            // this id throws ClassCastException rather than counting as missing.
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_undraw;
            ImageView ivUndraw = ViewBindings.findChildViewById(rootView, id);
            if (ivUndraw == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.txt_copy;
            TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtCopy == null) {
                break missingId;
            }

            id = R.id.txt_link;
            TextView txtLink = ViewBindings.findChildViewById(rootView, id);
            if (txtLink == null) {
                break missingId;
            }

            id = R.id.txt_postcard;
            TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
            if (txtPostcard == null) {
                break missingId;
            }

            id = R.id.txt_share;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txt_share_with_friends;
            TextView txtShareWithFriends = ViewBindings.findChildViewById(rootView, id);
            if (txtShareWithFriends == null) {
                break missingId;
            }

            id = R.id.txt_thanks;
            TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
            if (txtThanks == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new FragmentConfirmationBinding((ConstraintLayout) rootView, ivMenu, ivUndraw,
                    layout, relativeLayout, txtCopy, txtLink, txtPostcard, txtShare,
                    txtShareWithFriends, txtThanks);
        }
        // Converts the numeric id into its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
