/*
 * Shows a thank-you screen with two buttons: one to send another postcard and one to leave the
 * event. Both buttons share this fragment's `onClick`, which compares the clicked view with the
 * binding's buttons and follows the matching navigation action. The binding is valid only from
 * `onCreateView` until `onDestroyView`.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentThankYouBinding

class ThankYouFragment : Fragment(), View.OnClickListener {


    private var _binding: FragmentThankYouBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here, after the view and its binding exist.
        init()
    }

    fun init() {
        binding.sendAnotherPostcard.setOnClickListener(this)
        binding.leaveEvent.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks from any view other than these two buttons are ignored.
        if (v == binding.sendAnotherPostcard) {
            findNavController().navigate(R.id.action_thankYouFragment_to_guestPostFragment )
        } else if (v == binding.leaveEvent) {
            findNavController().navigate(R.id.action_thankYouFragment_to_imageFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
