/*
 * Shows the first phone number of each contact passed in the arguments as one comma-separated,
 * editable field, and sends invites to the edited numbers. On a tap, the button shows progress and
 * is disabled, then the input is checked and split. The list goes to the view model, and its
 * shared invite state is collected. Success logs analytics, shows a message and navigates back,
 * while an error shows its text and restores the button. The binding and preferences exist only
 * between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.invite

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.databinding.FragmentInviteContactEditBinding
import com.solrirex.flikshop.utils.ProgressDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class InviteContactEditFragment : Hilt_InviteContactEditFragment() {
    private var _binding: FragmentInviteContactEditBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, since
     * _binding is non-null only between them.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    @Inject lateinit var analyticsHelper: AnalyticsHelper
    private val viewModel: InviteContactsViewModel by viewModels()

    private  var _sharedPref: SharedPreferences? = null
    /**
     * Follows the same lifetime as the binding: set in onCreateView, cleared in onDestroyView, and
     * throws when read outside that window.
     */
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null." }

    var contacts: Array<Contacts>? = null

    /**
     * Holds the current collector of invite results so that a later send can cancel it before
     * starting a new one.
     */
    private var inviteJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInviteContactEditBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        contacts = requireArguments().getParcelableArray("contactList") as Array<Contacts>
        // Each contact contributes its first phone number, or an empty string if it has none. For
        // example, contacts with "555-1" and with no numbers give "555-1, ".
        binding.editPhone.setText(contacts?.joinToString(", ") { it1 -> it1.phoneNumbers.getOrElse(0){""} })
        setupInviteButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }

    private fun setupInviteButton() {
        binding.apply {
            // Registers the button with this fragment as its lifecycle owner before showProgress
            // is ever called on it.
            this@InviteContactEditFragment.bindProgressButton(sendInviteButton)
            sendInviteButton.attachTextChangeAnimator()
            sendInviteButton.setOnClickListener {
                sendInviteButton.showProgress {
                    buttonTextRes = R.string.inviting
                    progressColor = Color.WHITE
                }
                // The button is disabled before validation, so repeated taps start no second
                // invite until displayButton enables it again.
                it.isEnabled = false
                val phone = editPhone.text?.trim().toString()
                if (phone.isEmpty()) {
                    val snackBar = Snackbar.make(
                            binding.sendInviteButton,
                            getText(R.string.invite_contact_edit_validation_message),
                            Snackbar.LENGTH_SHORT
                    )
                    snackBar.anchorView = binding.sendInviteButton
                    snackBar.show()
                    // Empty input removes the progress, restores the label and re-enables the
                    // button, with no request sent.
                    displayButton(true, R.string.invite)
                } else {
                    // Splits on commas and trims each part, so "a, b" becomes ["a", "b"]. Empty
                    // parts are kept, so "a," gives ["a", ""].
                    doInviteContact(phone.split(",").map { it.trim() })
                }
            }
        }
    }

    private fun doInviteContact(phone: List<String>) {
        ProgressDialog.show(requireContext())
        viewModel.sendInvites(phone)
        // Cancelling the previous collector stops earlier sends from handling the shared results a
        // second time.
        inviteJob?.cancel()
        // launchWhenResumed suspends collection while the fragment is not resumed.
        inviteJob = lifecycleScope.launchWhenResumed {
            viewModel.inviteContactsShared.collect {
                // Loading states are ignored, so the progress dialog stays up until a success or a
                // non-empty error arrives.
                if (!it.isLoading) {
                    if (it.success) {
                        ProgressDialog.hide()

                        analyticsHelper.inviteContact("invite_contacts")

                        displayMessage(getText(R.string.invite_contact_success_message).toString())
                        displayButton(true, R.string.invite)
                        requireActivity().onBackPressed()
                    } else {
                        // A failed state with a null or empty error leaves the dialog showing and
                        // the button disabled.
                        if (!it.error.isNullOrEmpty()) {
                            ProgressDialog.hide()
                            // Every error string falls to the else branch and is shown as
                            // received.
                            when (it.error) {
                                else -> {
                                    displayMessage(it.error)
                                }
                            }
                            displayButton(true, R.string.invite)
                        }
                    }
                }
            }
        }
    }

    private fun displayMessage(s:String){
        val snackBar = Snackbar.make(binding.sendInviteButton,s,Snackbar.LENGTH_SHORT)
        snackBar.anchorView = binding.sendInviteButton
        snackBar.show()
    }

    /**
     * Removes the progress indicator, shows the given string resource as the label and sets the
     * enabled state to x.
     */
    private fun displayButton(x: Boolean, text: Int) {
        binding.apply {
            sendInviteButton.hideProgress(text)
            sendInviteButton.isEnabled = x
        }
    }
}
