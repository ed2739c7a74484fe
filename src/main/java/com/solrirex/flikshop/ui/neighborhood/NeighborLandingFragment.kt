/*
 * Shows the opening screen of the neighbor registration flow and records in shared preferences
 * that this landing page was shown. From here the user goes on to NeighborOneFragment or closes
 * the screen. The binding lives from onCreateView to onDestroyView. The preferences handle is set
 * in onCreateView, so both are ready before onViewCreated reads them.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.databinding.IntroNeighborFragmentBinding
import com.solrirex.flikshop.utils.navigateToFragment

class NeighborLandingFragment : Fragment() {
    private var _binding: IntroNeighborFragmentBinding? = null
    /**
     * Fails fast with a message if read before inflation or after onDestroyView clears _binding.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = IntroNeighborFragmentBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets "registrationLandingPage" to true each time the view is created; apply writes the
        // change in the background.
        sharedPref.edit().putBoolean("registrationLandingPage", true).apply()

        binding.btnNext.setOnClickListener {
            val fragment = NeighborOneFragment()
            navigateToFragment(fragment, requireActivity())
        }

        binding.closeBtn.setOnClickListener {
            // Closing pops the top back-stack entry instead of finishing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }
}
