/*
 * Runs the onboarding flow: five page fragments go into a ViewPager2 through OnboardingAdapter,
 * and a TabLayout tied to the pager serves as the page indicator. A page-change callback relabels
 * the skip button, which reads finish on the last page. Tapping it calls skipFinish, then watches
 * userDestination. A sign-in or main-activity destination calls navigate, which waits for a
 * navigateToMainActivity event before taking the chosen action and finishing the host activity.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.onboard

import com.solrirex.flikshop.ui.splash.LaunchDestination
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.OnBoardingFragmentBinding
import com.solrirex.flikshop.result.EventObserver
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    private var _binding: OnBoardingFragmentBinding? = null
    /**
     * Reading binding outside that window throws IllegalStateException with the message below
     * rather than a null pointer error.
     */
    private val binding get() = checkNotNull(_binding) {
        "Cannot access binding because it is null. Is the view visible?"
    }

    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * The page instances are created once with this fragment and handed to the adapter in this
     * order, so list index equals pager position.
     */
    private val fragments = arrayListOf(
        OnboardingFirstFragment(),
        OnboardingSecondFragment(),
        OnboardingThirdFragment(),
        OnboardingFourthFragment(),
        OnboardingFifthFragment(),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnBoardingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OnboardingAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        binding.onboardViewPager.adapter = adapter
        // attach needs the adapter set above. The empty lambda leaves each tab without text or
        // icon.
        TabLayoutMediator(binding.tabLayout, binding.onboardViewPager) { _, _ -> }.attach()

        binding.onboardViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 0 to 3 keep the skip label, and 4, the last of five pages, shows
                // finish; any other position leaves the text unchanged.
                when (position) {
                    0 -> binding.skip.text = getString(R.string.skip)
                    1 -> binding.skip.text = getString(R.string.skip)
                    2 -> binding.skip.text = getString(R.string.skip)
                    3 -> binding.skip.text = getString(R.string.skip)
                    4 -> binding.skip.text = getString(R.string.finish)
                }
            }
        })
        binding.skip.setOnClickListener {
            viewModel.skipFinish()
            // Dropping earlier observers keeps repeated taps from stacking several observers on
            // userDestination.
            viewModel.userDestination.removeObservers(viewLifecycleOwner)
            viewModel.userDestination.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        LaunchDestination.SIGN_IN -> navigate(R.id.action_onBoardingFragment_to_signInActivity)
                        LaunchDestination.MAIN_ACTIVITY -> navigate(R.id.action_onBoardingFragment_to_mainActivity)
                        else -> {}
                    }
                },
            )
        }
    }

    override fun onResume() {
        setStatusBarColor()
        super.onResume()
    }

    private fun setStatusBarColor() {
        val window = requireActivity().window
        if (window != null) {
            window.navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.system_ui_scrim_light)
            window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    fun navigate(resId: Int) {
        // Only one observer stays on navigateToMainActivity, and resId is used when that event
        // arrives, not when navigate is called.
        viewModel.navigateToMainActivity.removeObservers(viewLifecycleOwner)
        viewModel.navigateToMainActivity.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(resId)
                // Finishing the host activity after navigating means back from the new screen does
                // not return to onboarding.
                requireActivity().finish()
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
