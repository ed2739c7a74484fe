/*
 * Wraps an inflated fragment_confirm_order_anon layout so its seventeen views can be used as
 * typed, non-null fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks each view up by id in a fixed order, builds nested PostcardBackBinding and
 * PostcardFrontBinding objects for the two postcard children, and passes everything to the private
 * constructor. If any view is missing, bind stops at the first gap and throws a
 * NullPointerException naming that id, so it never returns a partly filled instance.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentConfirmOrderAnonBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOrderHistory;

    @NonNull
    public final MaterialButton btnSendPrintedWebsite;

    @NonNull
    public final TextView creditForAnon;

    @NonNull
    public final TextView creditUsed;

    @NonNull
    public final TextView estDate;

    @NonNull
    public final TextView et;

    @NonNull
    public final TextView od;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderDateAnon;

    @NonNull
    public final TextView orderEstDateAnon;

    @NonNull
    public final ConstraintLayout postcard;

    /**
     * postcardBack and postcardFront hold nested bindings for included layouts, so the views
     * inside them are reached through those objects' own fields.
     */
    @NonNull
    public final PostcardBackBinding postcardBack;

    @NonNull
    public final PostcardFrontBinding postcardFront;

    /**
     * An EasyFlipView from the easyflipview library; bind only finds it and does not configure it.
     */
    @NonNull
    public final EasyFlipView postcardSwitcher;

    @NonNull
    public final TextView seeOh;

    /**
     * A ConstraintLayout container under see_order_history, held separately from the
     * btn_order_history button and the seeOh text.
     */
    @NonNull
    public final ConstraintLayout seeOrderHistory;

    @NonNull
    public final TextView writeAMessageText;

    /**
     * Private: only bind calls it, after every argument has passed a null check.
     */
    private FragmentConfirmOrderAnonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOrderHistory, @NonNull MaterialButton btnSendPrintedWebsite,
            @NonNull TextView creditForAnon, @NonNull TextView creditUsed,
            @NonNull TextView estDate, @NonNull TextView et, @NonNull TextView od,
            @NonNull TextView orderDate, @NonNull TextView orderDateAnon,
            @NonNull TextView orderEstDateAnon, @NonNull ConstraintLayout postcard,
            @NonNull PostcardBackBinding postcardBack, @NonNull PostcardFrontBinding postcardFront,
            @NonNull EasyFlipView postcardSwitcher, @NonNull TextView seeOh,
            @NonNull ConstraintLayout seeOrderHistory, @NonNull TextView writeAMessageText) {
        this.rootView = rootView;
        this.btnOrderHistory = btnOrderHistory;
        this.btnSendPrintedWebsite = btnSendPrintedWebsite;
        this.creditForAnon = creditForAnon;
        this.creditUsed = creditUsed;
        this.estDate = estDate;
        this.et = et;
        this.od = od;
        this.orderDate = orderDate;
        this.orderDateAnon = orderDateAnon;
        this.orderEstDateAnon = orderEstDateAnon;
        this.postcard = postcard;
        this.postcardBack = postcardBack;
        this.postcardFront = postcardFront;
        this.postcardSwitcher = postcardSwitcher;
        this.seeOh = seeOh;
        this.seeOrderHistory = seeOrderHistory;
        this.writeAMessageText = writeAMessageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmOrderAnonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmOrderAnonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here and attaching is done by hand below; parent is still given
        // so the inflater can derive layout params for the root. attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_confirm_order_anon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmOrderAnonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so a break leaves this block with id naming the view
        // that failed. Checks run in the order written, so only the first missing view is
        // reported: if both credit_used and postcard are absent, the message names credit_used.
        missingId: {
            id = R.id.btn_order_history;
            // The result is assigned to a declared type, so a view of another class under this id
            // throws ClassCastException here instead of being reported as missing.
            MaterialButton btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderHistory == null) {
                break missingId;
            }

            id = R.id.btn_send_printed_website;
            MaterialButton btnSendPrintedWebsite = ViewBindings.findChildViewById(rootView, id);
            if (btnSendPrintedWebsite == null) {
                break missingId;
            }

            id = R.id.credit_for_anon;
            TextView creditForAnon = ViewBindings.findChildViewById(rootView, id);
            if (creditForAnon == null) {
                break missingId;
            }

            id = R.id.credit_used;
            TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
            if (creditUsed == null) {
                break missingId;
            }

            id = R.id.est_date;
            TextView estDate = ViewBindings.findChildViewById(rootView, id);
            if (estDate == null) {
                break missingId;
            }

            id = R.id.et;
            TextView et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.od;
            TextView od = ViewBindings.findChildViewById(rootView, id);
            if (od == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_date_anon;
            TextView orderDateAnon = ViewBindings.findChildViewById(rootView, id);
            if (orderDateAnon == null) {
                break missingId;
            }

            id = R.id.order_est_date_anon;
            TextView orderEstDateAnon = ViewBindings.findChildViewById(rootView, id);
            if (orderEstDateAnon == null) {
                break missingId;
            }

            id = R.id.postcard;
            ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
            if (postcard == null) {
                break missingId;
            }

            id = R.id.postcard_back;
            View postcardBack = ViewBindings.findChildViewById(rootView, id);
            if (postcardBack == null) {
                break missingId;
            }
            // The nested bind runs only after postcard_back was found; any exception it throws
            // passes straight out of this method.
            PostcardBackBinding binding_postcardBack = PostcardBackBinding.bind(postcardBack);

            id = R.id.postcard_front;
            View postcardFront = ViewBindings.findChildViewById(rootView, id);
            if (postcardFront == null) {
                break missingId;
            }
            // Built the same way as postcardBack, from the view found under postcard_front.
            PostcardFrontBinding binding_postcardFront = PostcardFrontBinding.bind(postcardFront);

            id = R.id.postcard_switcher;
            EasyFlipView postcardSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (postcardSwitcher == null) {
                break missingId;
            }

            id = R.id.see_oh;
            TextView seeOh = ViewBindings.findChildViewById(rootView, id);
            if (seeOh == null) {
                break missingId;
            }

            id = R.id.see_order_history;
            ConstraintLayout seeOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (seeOrderHistory == null) {
                break missingId;
            }

            id = R.id.write_a_message_text;
            TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
            if (writeAMessageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all lookups have succeeded.
            return new FragmentConfirmOrderAnonBinding((ConstraintLayout) rootView, btnOrderHistory,
                    btnSendPrintedWebsite, creditForAnon, creditUsed, estDate, et, od, orderDate,
                    orderDateAnon, orderEstDateAnon, postcard, binding_postcardBack,
                    binding_postcardFront, postcardSwitcher, seeOh, seeOrderHistory,
                    writeAMessageText);
        }
        // getResourceName gives the id's package:id/name form, so the message shows a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
