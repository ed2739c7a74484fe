/*
 * Shows the final screen of the neighbor registration flow. It offers two buttons that each
 * restart MainActivity as a fresh task and finish the current activity. The binding exists only
 * between onCreateView and onDestroyView. Shared preferences are fetched in onCreateView but not
 * read or written by any handler here.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.databinding.FragmentNeighborSuccessBinding
import com.solrirex.flikshop.ui.home.MainActivity

class NeighborSuccessFragment : Fragment() {

    private  var _binding: FragmentNeighborSuccessBinding? = null
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNeighborSuccessBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the activities already in the task before
            // MainActivity starts, so Back cannot return into the registration screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        }

        binding.btnRegisterAgain.setOnClickListener {
            // Register-again does the same as the back button: both open MainActivity in a cleared
            // task and finish the host.
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be garbage collected while the fragment
        // instance stays alive.
        _binding = null
    }
}
