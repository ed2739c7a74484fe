/*
 * Shows one pager page through a view binding that lives from onCreateView to onDestroyView. Its
 * next button moves the ViewPager2 found in the parent fragment's view forward by one page.
 */
package com.solrirex.flikshop.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentOnboardingFourthBinding

/**
 * A page of OnboardingFragment's pager; its next button turns the pager to the following page.
 */
class OnboardingFourthFragment : Fragment() {
    private var _binding: FragmentOnboardingFourthBinding? = null
    /**
     * Throws with this message if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding) {
        "Cannot access binding because it is null. Is the view visible?"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout_* attributes are not turned into layout
        // params here.
        _binding = FragmentOnboardingFourthBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener {
            // requireParentFragment throws IllegalStateException when there is no parent fragment,
            // and a missing view or pager makes the click do nothing. For example, on page 3 the
            // click sets currentItem to 4, and ViewPager2 clamps an index past the last page to
            // the last page.
            requireParentFragment().view?.findViewById<ViewPager2>(R.id.onboardViewPager)?.let {
                it.currentItem = it.currentItem + 1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive.
        _binding = null
    }
}
