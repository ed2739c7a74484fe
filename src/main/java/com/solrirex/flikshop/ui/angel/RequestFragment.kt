/*
 * Inflates its layout through view binding, wires the back-to-home button to clearAllStacks with
 * the host activity, and drops the binding when the view goes away.
 */
package com.solrirex.flikshop.ui.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.databinding.FragmentRequestBinding
import com.solrirex.flikshop.utils.clearAllStacks

/**
 * Confirms that the request for free credits was sent to the Angels; back to home clears the
 * screens stacked over the main tabs.
 */
class RequestFragment : Fragment() {
    private var _binding: FragmentRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout attributes from XML are not applied
        // against the container.
        _binding = FragmentRequestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBackToHome.setOnClickListener {
            // requireActivity throws when the fragment has no host, but clicks come only while
            // this view is shown.
            clearAllStacks(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment, which can outlive its view, holds no stale view tree.
        _binding = null
    }
}
