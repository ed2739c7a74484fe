/*
 * Shows the rewards screen by inflating its view binding, which is held only from onCreateView to
 * onDestroyView so the fragment keeps no reference to the view tree after that view is destroyed.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.databinding.FragmentRewardsBinding

class RewardsFragment : Fragment() {

    private var _binding: FragmentRewardsBinding? = null
    /**
     * Non-null accessor for the binding that throws IllegalStateException if it is read before
     * onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Initialize the binding
        _binding = FragmentRewardsBinding.inflate(inflater)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Release binding reference
    }
}
