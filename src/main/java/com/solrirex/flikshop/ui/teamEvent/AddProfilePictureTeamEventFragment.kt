/*
 * Shows a profile-picture step whose continue and skip buttons both open TeamDetailsFragment.
 * Flags in the "flikshop.pref" preferences pick either the guest or the normal navigation helper.
 * Binding and preferences are set in onCreateView, so the click handlers depend on that having
 * run. The support action bar stays hidden from resume until stop.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.solrirex.flikshop.databinding.FragmentAddProfilePictureTeamEventBinding
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment

/**
 * Covers the deprecated onBackPressed call used by the back arrow.
 */
@Suppress("DEPRECATION")
class AddProfilePictureTeamEventFragment : Fragment() {

    private var _binding: FragmentAddProfilePictureTeamEventBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")


    /**
     * Assigned in onCreateView; the getter throws if it is read before then.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref: SharedPreferences
        get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddProfilePictureTeamEventBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinuePp.setOnClickListener {
            // The guest path needs both hasJoined and hasNotLoggedIn to be true. A missing key
            // reads as false, so the normal path is the default.
            if (sharedPref.getBoolean("hasJoined", false) &&
                sharedPref.getBoolean("hasNotLoggedIn", false)
            ){
                navigateToGuestFragment(TeamDetailsFragment(), requireActivity())
            } else {
                navigateToFragment(TeamDetailsFragment(), requireActivity())
            }
        }

//        Skipping also navigates to TeamDetailsFragment
        binding.skipButton.setOnClickListener {
            // Skip checks IS_JOIN_TEAM_EVENT_NEW where continue checks hasJoined, so the two
            // buttons can route the same user differently.
            if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false) &&
                sharedPref.getBoolean("hasNotLoggedIn", false)
            ) {
                navigateToGuestFragment(TeamDetailsFragment(), requireActivity())
            } else {
                navigateToFragment(TeamDetailsFragment(), requireActivity())
            }
        }

        binding.imageLeft.setOnClickListener{
            // Back arrow uses the activity's back handling, as the system back key would.
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Shows the bar again so screens after this one keep it.
     */
    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }
}
