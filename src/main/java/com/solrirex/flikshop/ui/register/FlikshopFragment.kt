/*
 * Wires the two buttons of this screen: one opens the page named by how_flikshop_works_url through
 * openURL, the other navigates to returnAddressFragment with from_home set to false. The binding
 * exists only while the view does.
 */
package com.solrirex.flikshop.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentFlikshopBinding
import com.solrirex.flikshop.utils.openURL
import dagger.hilt.android.AndroidEntryPoint

/**
 * Welcome screen after the registration's e-mail step. "How Flikshop works" opens the explainer
 * page; the other button goes on to the return address (then the profile picture, then the main
 * screen).
 */
@AndroidEntryPoint
class FlikshopFragment : Hilt_FlikshopFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * hierarchy while it sits on the back stack without a view.
     */
    private var _binding: FragmentFlikshopBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        _binding = FragmentFlikshopBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFlikshopWorks.setOnClickListener {
            openURL(requireContext(), getString(R.string.how_flikshop_works_url))
        }
        binding.btnRedeem.setOnClickListener {
            findNavController().navigate(R.id.returnAddressFragment, bundleOf("from_home" to false))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws with the checkNotNull message.
        _binding = null
    }
}
