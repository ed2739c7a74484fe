/*
 * Third onboarding screen whose next button works in two hosts: nested inside the onboarding pager
 * it advances the pager, otherwise it navigates through the nav graph to the fourth screen.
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
import com.solrirex.flikshop.databinding.FragmentOnboardingThirdBinding

class OnboardingThirdFragment : Fragment() {

    private var _binding: FragmentOnboardingThirdBinding? = null
    private val binding
    get() = _binding?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingThirdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast and safe calls yield null when the parent is not an OnboardingFragment,
        // has no view or lacks the pager, which triggers the fallback; with the pager on page 2,
        // the increment sets page 3 and returns a non-null value, so navigate is skipped.
        binding.next.setOnClickListener{
            // Inside the pager it turns to the next page; on its own it moves forward to the fourth screen.
            (parentFragment as? OnboardingFragment)?.view?.findViewById<ViewPager2>(R.id.onboardViewPager)?.let { it.currentItem++ }
                ?: findNavController().navigate(R.id.action_onBoardingThirdFragment_to_onBoardingFourthFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
