/*
 * Wraps an inflated fragment_count layout so its views can be used as typed, non-null fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * in a fixed order, wraps the confirm_order_switcher_how_many child in a nested
 * PostcardSwitcherBinding, and passes the results to the private constructor. Unlike the other
 * views, fragment1 is not looked up, because it is the root itself. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

public final class FragmentCountBinding implements ViewBinding {
    /**
     * Same object as fragment1; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A SwitchButton from the com.suke.widget library; bind only finds it and sets no state on it.
     */
    @NonNull
    public final SwitchButton backgroundColorSwitch;

    @NonNull
    public final MaterialButton btnPurchsePostcards;

    /**
     * Nested binding for an included layout, so the views inside it are reached through this
     * object's own fields rather than as a plain View.
     */
    @NonNull
    public final PostcardSwitcherBinding confirmOrderSwitcherHowMany;

    /**
     * Refers to the root view, not a child, so it is always the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout fragment1;

    @NonNull
    public final RelativeLayout linearlayoutCounting;

    @NonNull
    public final TextView possibleCount;

    @NonNull
    public final RelativeLayout relativeBackLayout;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView txtChooseWho;

    @NonNull
    public final TextView txtHowMany;

    @NonNull
    public final TextView txtMinus;

    @NonNull
    public final TextView txtPlus;

    @NonNull
    public final TextView txtReceivePostcard;

    @NonNull
    public final TextView txtTotalCount;

    @NonNull
    public final TextView txtTotalPostcard;

    /**
     * Private: only bind constructs it, after each looked-up view has passed a null check.
     */
    private FragmentCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton backgroundColorSwitch, @NonNull MaterialButton btnPurchsePostcards,
            @NonNull PostcardSwitcherBinding confirmOrderSwitcherHowMany,
            @NonNull ConstraintLayout fragment1, @NonNull RelativeLayout linearlayoutCounting,
            @NonNull TextView possibleCount, @NonNull RelativeLayout relativeBackLayout,
            @NonNull TextView textView3, @NonNull TextView txtChooseWho,
            @NonNull TextView txtHowMany, @NonNull TextView txtMinus, @NonNull TextView txtPlus,
            @NonNull TextView txtReceivePostcard, @NonNull TextView txtTotalCount,
            @NonNull TextView txtTotalPostcard) {
        this.rootView = rootView;
        this.backgroundColorSwitch = backgroundColorSwitch;
        this.btnPurchsePostcards = btnPurchsePostcards;
        this.confirmOrderSwitcherHowMany = confirmOrderSwitcherHowMany;
        this.fragment1 = fragment1;
        this.linearlayoutCounting = linearlayoutCounting;
        this.possibleCount = possibleCount;
        this.relativeBackLayout = relativeBackLayout;
        this.textView3 = textView3;
        this.txtChooseWho = txtChooseWho;
        this.txtHowMany = txtHowMany;
        this.txtMinus = txtMinus;
        this.txtPlus = txtPlus;
        this.txtReceivePostcard = txtReceivePostcard;
        this.txtTotalCount = txtTotalCount;
        this.txtTotalPostcard = txtTotalPostcard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can derive layout params for the root; attaching
        // happens below when requested. attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.fragment_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so a break leaves this block with id naming the view
        // that was missing; checks run in the written order, so with txt_minus and txt_plus both
        // absent only txt_minus is reported.
        missingId: {
            id = R.id.background_color_switch;
            // Assigned to a declared type, so a view of another class under this id throws
            // ClassCastException here rather than being reported as missing.
            SwitchButton backgroundColorSwitch = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColorSwitch == null) {
                break missingId;
            }

            id = R.id.btn_purchse_postcards;
            MaterialButton btnPurchsePostcards = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchsePostcards == null) {
                break missingId;
            }

            id = R.id.confirm_order_switcher_how_many;
            View confirmOrderSwitcherHowMany = ViewBindings.findChildViewById(rootView, id);
            if (confirmOrderSwitcherHowMany == null) {
                break missingId;
            }
            PostcardSwitcherBinding binding_confirmOrderSwitcherHowMany = PostcardSwitcherBinding.bind(confirmOrderSwitcherHowMany);

            // No lookup and no null check: the root itself is used. If it is not a
            // ConstraintLayout the cast throws ClassCastException here, after the first three
            // lookups but before the rest are checked, so a wrong root type can hide a later
            // missing id.
            ConstraintLayout fragment1 = (ConstraintLayout) rootView;

            id = R.id.linearlayout_counting;
            RelativeLayout linearlayoutCounting = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutCounting == null) {
                break missingId;
            }

            id = R.id.possible_count;
            TextView possibleCount = ViewBindings.findChildViewById(rootView, id);
            if (possibleCount == null) {
                break missingId;
            }

            id = R.id.relative_back_layout;
            RelativeLayout relativeBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeBackLayout == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.txt_choose_who;
            TextView txtChooseWho = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseWho == null) {
                break missingId;
            }

            id = R.id.txt_how_many;
            TextView txtHowMany = ViewBindings.findChildViewById(rootView, id);
            if (txtHowMany == null) {
                break missingId;
            }

            id = R.id.txt_minus;
            TextView txtMinus = ViewBindings.findChildViewById(rootView, id);
            if (txtMinus == null) {
                break missingId;
            }

            id = R.id.txt_plus;
            TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
            if (txtPlus == null) {
                break missingId;
            }

            id = R.id.txt_receive_postcard;
            TextView txtReceivePostcard = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivePostcard == null) {
                break missingId;
            }

            id = R.id.txt_total_count;
            TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCount == null) {
                break missingId;
            }

            id = R.id.txt_total_postcard;
            TextView txtTotalPostcard = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPostcard == null) {
                break missingId;
            }

            // rootView is cast again for the root field; by this point the cast at fragment1 has
            // already succeeded.
            return new FragmentCountBinding((ConstraintLayout) rootView, backgroundColorSwitch,
                    btnPurchsePostcards, binding_confirmOrderSwitcherHowMany, fragment1,
                    linearlayoutCounting, possibleCount, relativeBackLayout, textView3,
                    txtChooseWho, txtHowMany, txtMinus, txtPlus, txtReceivePostcard, txtTotalCount,
                    txtTotalPostcard);
        }
        // getResourceName gives the id's package:id/name form, so the message names the missing
        // view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
