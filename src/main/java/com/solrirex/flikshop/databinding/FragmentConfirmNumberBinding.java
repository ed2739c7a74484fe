/*
 * Wraps an inflated fragment_confirm_number layout so its views can be used as typed, non-null
 * fields. Both inflate overloads inflate the layout and pass its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind finds every required child by id in a fixed order
 * and wraps the back_arrow child in its own TitleBackArrowBinding. If it cannot find an id, it
 * throws a NullPointerException naming the first one missing, so an instance exists only when all
 * views are present.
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

public final class FragmentConfirmNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a plain View, so the views inside the included back_arrow
     * layout are reached through backArrow's own fields.
     */
    @NonNull
    public final TitleBackArrowBinding backArrow;

    @NonNull
    public final MaterialButton btnTextMyCode;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView registerText;

    /**
     * Private: instances come only from bind, after each view has passed its null check.
     */
    private FragmentConfirmNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackArrowBinding backArrow, @NonNull MaterialButton btnTextMyCode,
            @NonNull TextView extraText, @NonNull TextView phoneNumber,
            @NonNull TextView register, @NonNull TextView registerText) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.btnTextMyCode = btnTextMyCode;
        this.extraText = extraText;
        this.phoneNumber = phoneNumber;
        this.register = register;
        this.registerText = registerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root;
        // attaching is done separately below. If attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_confirm_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a failed check the break leaves this block with id
        // naming the missing view; if back_arrow is found but btn_text_my_code is not, the message
        // names btn_text_my_code.
        missingId: {
            id = R.id.back_arrow;
            View backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            TitleBackArrowBinding binding_backArrow = TitleBackArrowBinding.bind(backArrow);

            id = R.id.btn_text_my_code;
            MaterialButton btnTextMyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnTextMyCode == null) {
                break missingId;
            }

            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.register_text;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new FragmentConfirmNumberBinding((ConstraintLayout) rootView, binding_backArrow,
                    btnTextMyCode, extraText, phoneNumber, register, registerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
