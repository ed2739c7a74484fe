/*
 * Gives typed access to the fragment_main layout, whose root is a ConstraintLayout holding a tab
 * bar. inflate builds the tree and passes its root to bind. bind keeps the root as mainLayout,
 * finds the tab bar view by ID and wraps it with TabBarMainBinding.bind, storing the result as a
 * nested binding. A missing tab bar view ends construction with an exception that names its ID.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, taken from the root by cast.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TabBarMainBinding tabBarMain;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout mainLayout,
                                @NonNull TabBarMainBinding tabBarMain) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.tabBarMain = tabBarMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root; a true attachToParent
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, since the child search excludes it. A
            // non-ConstraintLayout root throws ClassCastException before any ID is checked.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.tab_bar_main;
            // The lookup is typed as a plain View because it is passed whole to
            // TabBarMainBinding.bind instead of being stored directly.
            View tabBarMain = ViewBindings.findChildViewById(rootView, id);
            if (tabBarMain == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates to the caller unchanged.
            TabBarMainBinding binding_tabBarMain = TabBarMainBinding.bind(tabBarMain);

            return new FragmentMainBinding((ConstraintLayout) rootView, mainLayout,
                    binding_tabBarMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This is reached only when tab_bar_main is absent, so the message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
