/*
 * Sixth onboarding screen, a plain fragment whose only action is a next button that navigates by
 * action ID to the seventh screen.
 */
package com.solrirex.flikshop.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentOnboardingSixthBinding

class OnboardingSixthFragment : Fragment() {

    private var _binding: FragmentOnboardingSixthBinding? = null

    /**
     * Throws when used outside the window between onCreateView and onDestroyView, rather than
     * handing back null.
     */
    private val binding
    get() = _binding?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingSixthBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener{
            findNavController().navigate(R.id.action_onBoardingSixthFragment_to_onBoardingSeventhFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to drop the reference
        // to the destroyed views.
        _binding = null
    }
}
