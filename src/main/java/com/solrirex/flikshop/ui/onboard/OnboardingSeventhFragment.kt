/*
 * Final onboarding screen: a tap on the start button asks the view model to finish onboarding,
 * then listens for where the user should go next. A sign-in or main-activity destination registers
 * a second observer on the matching navigation stream, and only when that stream emits does the
 * fragment navigate and close its activity. All observers are bound to the view lifecycle.
 */
package com.solrirex.flikshop.ui.onboard

import com.solrirex.flikshop.ui.splash.LaunchDestination
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentOnboardingSeventhBinding
import com.solrirex.flikshop.result.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSeventhFragment : Hilt_OnboardingSeventhFragment() {

    private val viewModel: OnBoardingViewModel by viewModels()

    private var _binding: FragmentOnboardingSeventhBinding? = null

    private var _sharedPref: SharedPreferences? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws instead of
     * returning null.
     */
    private val binding
    get() = _binding?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingSeventhBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.start.setOnClickListener{
            viewModel.skipFinish()
            // Dropping earlier observers first keeps repeated taps from stacking several listeners
            // that would each react to the same emission.
            viewModel.userDestination.removeObservers(viewLifecycleOwner)
            viewModel.userDestination.observe(viewLifecycleOwner, EventObserver {
                // Only the sign-in and main-activity destinations lead anywhere; any other value
                // leaves the user on this screen.
                when (it) {
                    LaunchDestination.SIGN_IN -> navigateSignIn()
                    LaunchDestination.MAIN_ACTIVITY -> navigateMain()
                    else -> {}
                }
            })
        }
    }

    fun navigateMain() {
        viewModel.navigateToMainActivity.removeObservers(viewLifecycleOwner)
        viewModel.navigateToMainActivity.observe(viewLifecycleOwner, EventObserver{
            findNavController().navigate(R.id.action_onBoardingSeventhFragment_to_mainActivity)
            // Finishing the host activity after navigating keeps Back from returning to
            // onboarding.
            requireActivity().finish()
        })
    }

    fun navigateSignIn(){
        viewModel.navigateToSignIn.removeObservers(viewLifecycleOwner)
        viewModel.navigateToSignIn.observe(viewLifecycleOwner, EventObserver{
            findNavController().navigate(R.id.action_onBoardingSeventhFragment_to_signInActivity2)
            requireActivity().finish()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
