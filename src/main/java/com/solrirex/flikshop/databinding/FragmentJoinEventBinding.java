/*
 * Gives typed access to the views of the fragment_join_event layout, whose root is a ScrollView.
 * The views are four image views of the AppCompat type, a plain image view, two linear layouts, a
 * relative layout and four text views. inflate builds the tree and hands its root to bind. bind
 * resolves all twelve children by ID in a fixed order, and any missing one aborts construction
 * with an exception naming its ID. Every field of a returned binding therefore points into the
 * tree that getRoot returns.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentJoinEventBinding implements ViewBinding {
    /**
     * Unlike the other fields, the root is not exposed directly; it is returned only through
     * getRoot as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView anonPostcard;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final AppCompatImageView becomeAngel;

    @NonNull
    public final LinearLayout extra;

    @NonNull
    public final TextView howFlikshopWorks;

    @NonNull
    public final AppCompatImageView joinEvent;

    @NonNull
    public final LinearLayout layoutTeam;

    @NonNull
    public final AppCompatImageView registerFreeAccount;

    /**
     * signLogo is bound as a plain ImageView, while the other image fields use AppCompatImageView.
     * Changing a view's class in the layout requires matching its field type here, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ImageView signLogo;

    @NonNull
    public final TextView txtHope;

    @NonNull
    public final TextView txtSuccess;

    @NonNull
    public final TextView txtSupport;

    private FragmentJoinEventBinding(@NonNull ScrollView rootView,
                                     @NonNull AppCompatImageView anonPostcard,
                                     @NonNull RelativeLayout backLayout,
                                     @NonNull AppCompatImageView becomeAngel,
                                     @NonNull LinearLayout extra, @NonNull TextView howFlikshopWorks,
                                     @NonNull AppCompatImageView joinEvent,
                                     @NonNull LinearLayout layoutTeam,
                                     @NonNull AppCompatImageView registerFreeAccount,
                                     @NonNull ImageView signLogo, @NonNull TextView txtHope,
                                     @NonNull TextView txtSuccess, @NonNull TextView txtSupport) {
        this.rootView = rootView;
        this.anonPostcard = anonPostcard;
        this.backLayout = backLayout;
        this.becomeAngel = becomeAngel;
        this.extra = extra;
        this.howFlikshopWorks = howFlikshopWorks;
        this.joinEvent = joinEvent;
        this.layoutTeam = layoutTeam;
        this.registerFreeAccount = registerFreeAccount;
        this.signLogo = signLogo;
        this.txtHope = txtHope;
        this.txtSuccess = txtSuccess;
        this.txtSupport = txtSupport;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJoinEventBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and no attaching, so the root gets no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJoinEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the ScrollView root rather than parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_join_event, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJoinEventBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: set id, search, and break on null. The break
        // skips the return and leaves id naming the failed view. If several are missing, the first
        // in this order is reported; for example, a tree lacking both back_layout and txt_hope
        // reports back_layout.
        missingId: {
            id = R.id.anon_postcard;
            // findChildViewById searches only the descendants of rootView and returns null when
            // nothing matches. Its result is cast at assignment, so a match of the wrong class
            // throws ClassCastException.
            AppCompatImageView anonPostcard = ViewBindings.findChildViewById(rootView, id);
            if (anonPostcard == null) {
                break missingId;
            }

            id = R.id.back_layout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.become_angel;
            AppCompatImageView becomeAngel = ViewBindings.findChildViewById(rootView, id);
            if (becomeAngel == null) {
                break missingId;
            }

            // A view with ID extra must exist and be a LinearLayout, just like the other eleven.
            id = R.id.extra;
            LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.how_flikshop_works;
            TextView howFlikshopWorks = ViewBindings.findChildViewById(rootView, id);
            if (howFlikshopWorks == null) {
                break missingId;
            }

            id = R.id.join_event;
            AppCompatImageView joinEvent = ViewBindings.findChildViewById(rootView, id);
            if (joinEvent == null) {
                break missingId;
            }

            id = R.id.layout_team;
            LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeam == null) {
                break missingId;
            }

            id = R.id.register_free_account;
            AppCompatImageView registerFreeAccount = ViewBindings.findChildViewById(rootView, id);
            if (registerFreeAccount == null) {
                break missingId;
            }

            id = R.id.sign_logo;
            ImageView signLogo = ViewBindings.findChildViewById(rootView, id);
            if (signLogo == null) {
                break missingId;
            }

            id = R.id.txt_hope;
            TextView txtHope = ViewBindings.findChildViewById(rootView, id);
            if (txtHope == null) {
                break missingId;
            }

            id = R.id.txt_success;
            TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtSuccess == null) {
                break missingId;
            }

            id = R.id.txt_support;
            TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
            if (txtSupport == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups succeed. The root is cast without a
            // check, so a root that is not a ScrollView throws ClassCastException here.
            return new FragmentJoinEventBinding((ScrollView) rootView, anonPostcard, backLayout,
                    becomeAngel, extra, howFlikshopWorks, joinEvent, layoutTeam, registerFreeAccount,
                    signLogo, txtHope, txtSuccess, txtSupport);
        }
        // The message uses the full resource name, e.g. "com.solrirex.flikshop:id/txt_support".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a NullPointerException, not a null binding, when the layout lacks a
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
