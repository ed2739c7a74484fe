/*
 * Shows the second onboarding page from its own view binding and wires its next button; the
 * binding lives from onCreateView to onDestroyView.
 */
package com.solrirex.flikshop.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentOnboardingSecondBinding

/**
 * Second onboarding page; inside OnboardingFragment's pager its next button turns the pager, on its
 * own it moves on through a navigation action.
 */
class OnboardingSecondFragment : Fragment() {
    private var _binding: FragmentOnboardingSecondBinding? = null
    private val binding get() = checkNotNull(_binding) {
        "Cannot access binding because it is null. Is the view visible?"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingSecondBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe-call chain is null only when there is no OnboardingFragment parent, its view is
        // gone or the pager isn't found, and only then does the elvis fall back to the navigation
        // action; otherwise the pager moves from position 1 to the third page.
        binding.next.setOnClickListener {
            (parentFragment as? OnboardingFragment)?.view?.findViewById<ViewPager2>(R.id.onboardViewPager)?.let { it.currentItem++ }
                ?: findNavController().navigate(R.id.action_onBoardingSecondFragment_to_onBoardingThirdFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
