/*
 * Lets a guest join a team event by entering an organization ID and access code, then opens the
 * team details screen. The login button's handler checks both fields for blankness and then calls
 * `login`. `login` parses the ID as a number, shows a progress dialog, asks `GuestViewModel` to
 * join, and observes the result. On success it stores a flag and the returned token in
 * SharedPreferences, pops this screen and pushes `TeamDetailsFragment`. The binding and
 * preferences are set in `onCreateView` and read through getters that throw until then. The action
 * bar is hidden while this screen is resumed and shown again when it stops.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentTeamEventsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamEventsFragment : Hilt_TeamEventsFragment() {

    private var _binding: FragmentTeamEventsBinding? = null
    private var _sharedPref: SharedPreferences? = null
    private val viewModel: GuestViewModel by viewModels()
    /**
     * Throws instead of returning null, so any use before `onCreateView` or after `onDestroy`
     * fails loudly.
     */
    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private val sharedPref get() = _sharedPref
        ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTeamEventsBinding.inflate(inflater)
        // The preferences file is private to the app; `login` writes to it and reads from it.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnLoginTeamEvent.setOnClickListener {
                val orgId = orgIdText.text?.trim().toString()
                val code = passText.text?.trim().toString()
                // Both fields are checked before deciding, so both error messages can show at
                // once.
                var isAnyError = false
                if (orgId.isBlank()) {
                    isAnyError = true
                    this.orgIdLayout.error = getString(R.string.organization_id_error)
                } else {
                    // An empty string clears an error left over from an earlier attempt.
                    this.orgIdLayout.error = ""
                }

                if (code.isBlank()) {
                    isAnyError = true
                    this.passLayout.error = getString(R.string.access_code_error)
                } else {
                    this.passLayout.error = ""
                }

                // Example: an organization ID of "  " and a code of "abc" set only the
                // organization error, and `login` is not called.
                if (!isAnyError) {
                    login(orgId,code)
                }
            }

            btnBackTeamEvent.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun login(organizationId: String, accessCode: String) {
        // Only blankness is checked earlier, so a non-numeric organization ID is reported here.
        val orgIdNumber = organizationId.toLongOrNull()
        if (orgIdNumber == null) {
            binding.orgIdLayout.error = getString(R.string.organization_id_error)
            return
        }
        // The dialog stays up through loading states and is hidden only in the error or user
        // branch.
        ProgressDialog.show(requireContext())
        viewModel.joinTeamEvent(orgIdNumber, accessCode)
        // Dropping earlier observers keeps repeated taps from stacking several handlers on the
        // same result.
        viewModel.joinTeamEvent.removeObservers(viewLifecycleOwner)
        viewModel.joinTeamEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                println("joinTeamEvent---true")
            } else {
                // A non-empty error wins over a user, so a result carrying both shows only the
                // message.
                if (it.error != null && it.error!!.isNotEmpty()) {
                    println("joinTeamEvent---${it.error}")
                    ProgressDialog.hide()
                    displayErrorMessage(it.error!!)
                } else if (it.user != null) {
                    ProgressDialog.hide()

                    // `apply` updates the in-memory values at once, so the reads a few lines below
                    // already see them.
                    sharedPref.edit().putBoolean("IS_JOIN_TEAM_EVENT_NEW", true).apply()
                    sharedPref.edit().putString("newGuestToken", it.user!!.token).apply()

                    // This screen is popped before the details screen is pushed. The join flag was
                    // just set to true, so the branch depends only on "hasNotLoggedIn".
                    requireActivity().onBackPressed()
                    if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW",false) && sharedPref.getBoolean("hasNotLoggedIn",false)){
                        navigateToGuestFragment(TeamDetailsFragment(), requireActivity())
                    }else{
                        navigateToFragment(TeamDetailsFragment(), requireActivity())
                    }
                }
            }
        })
    }


    private fun displayErrorMessage(message: String) {
        val snackbar = Snackbar.make(
            binding.btnLoginTeamEvent,
            message,
            BaseTransientBottomBar.LENGTH_SHORT
        )

        // Anchoring to the login button places the snackbar above it rather than over it.
        snackbar.anchorView = binding.btnLoginTeamEvent

        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both references makes any later access through the getters throw.
        _binding = null
        _sharedPref = null
    }
}
