/*
 * Shows one pager page through a view binding that lives from onCreateView to onDestroyView. Its
 * next button clicks the parent fragment's skip view, so this page ends onboarding through
 * whatever that view's listener runs.
 */
package com.solrirex.flikshop.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentOnboardingFifthBinding

/**
 * Last page of OnboardingFragment's pager; its next button finishes onboarding the way the
 * pager's finish button does.
 */
class OnboardingFifthFragment : Fragment() {
    private var _binding: FragmentOnboardingFifthBinding? = null
    /**
     * Throws with this message if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding) {
        "Cannot access binding because it is null. Is the view visible?"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout_* attributes are not turned into layout
        // params here.
        _binding = FragmentOnboardingFifthBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener {
            // requireParentFragment throws IllegalStateException when this page has no parent
            // fragment; if the parent has no view or no skip view, the click does nothing.
            requireParentFragment().view?.findViewById<View>(R.id.skip)?.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive.
        _binding = null
    }
}
