/*
 * Lets the user type one or more comma-separated phone numbers and send invites through
 * InviteContactsViewModel, with a progress spinner on the send button. onViewCreated makes the
 * fragment's toolbar the action bar with an up arrow, then wires the button. A tap validates the
 * text, splits it and passes it to inviteContact, which starts sending and collects the view
 * model's result stream while the fragment is resumed. Each finished result shows a snackbar and
 * restores the button through displayButton, and a success is also reported to AnalyticsHelper.
 */
package com.solrirex.flikshop.ui.onboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.databinding.FragmentInviteEditBinding
import com.solrirex.flikshop.ui.invite.InviteContactsViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class InviteEditFragment : Hilt_InviteEditFragment() {

    private var _binding: FragmentInviteEditBinding? = null

    /**
     * Holds the current collector of invite results so that a later tap can cancel it before
     * starting another.
     */
    private var inviteJob: Job? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var toolbar: MaterialToolbar

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private val viewModel by viewModels<InviteContactsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentInviteEditBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity, so this fragment
        // requires one.
        val appCompatActivity = activity as AppCompatActivity

        appCompatActivity.setSupportActionBar(binding.toolbarPreview)
        appCompatActivity.supportActionBar?.let {
            it.title = appCompatActivity.getString(R.string.edit_contact)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(
                R.drawable.ic_baseline_arrow_back_24
            )
        }
        binding.toolbarPreview.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        setupInviteButton()
    }

    private fun setupInviteButton() {

        binding.sendInviteButton.apply {

            // Binding lets the progress library manage the button's spinner, and the text animator
            // animates label changes between the idle and inviting texts.
            bindProgressButton(this)
            attachTextChangeAnimator()

            setOnClickListener {
                this.showProgress {
                    buttonTextRes = R.string.inviting
                    progressColor = Color.WHITE
                }
                // The button stays disabled until displayButton runs, which blocks repeat taps
                // while a request is in flight.
                it.isEnabled = false
                val txtList = binding.editPhone.text?.trim().toString()
                when {
                    // On empty input no request is made, and the button is restored right away
                    // after the validation snackbar.
                    txtList.isEmpty() -> {
                        Snackbar.make(
                            binding.sendInviteButton,
                            this@InviteEditFragment.getText(R.string.invite_contact_edit_validation_message),
                            LENGTH_SHORT
                        )
                            .setAnchorView(binding.sendInviteButton)
                            .show()
                        displayButton()
                    }

                    else -> {
                        // Several contacts can be entered, separated by commas
                        val parsedText: List<String> = txtList.split(",").map { it.trim() }
                        inviteContact(parsedText)
                    }
                }
            }
        }
    }

    private fun inviteContact(phoneNumbers: List<String>) {

        // The request is started first, and its outcome is observed through inviteContactsShared
        // rather than a return value.
        viewModel.sendInvites(phoneNumbers)
        // Collection pauses while the fragment is not resumed. Each tap that reaches here replaces
        // the previous collector.
        inviteJob?.cancel()
        inviteJob = lifecycleScope.launchWhenResumed {

            viewModel.inviteContactsShared.collect {
                // Loading states are ignored, and a finished state with neither success nor an
                // error message leaves the button disabled with its spinner.
                if (!it.isLoading) {
                    if (it.success) {
                        analyticsHelper.inviteContact("invite_contacts")
                        displayMessage(getString(R.string.invite_contact_success_message))
                        displayButton()
                    } else if (!it.error.isNullOrEmpty()) {
                        displayMessage(it.error)
                        displayButton()
                    }
                }
            }
        }
    }

    internal fun displayMessage(msg: String) {
        Snackbar.make(binding.sendInviteButton, msg, LENGTH_SHORT)
            .setAnchorView(binding.sendInviteButton)
            .show()
    }

    /**
     * hideProgress puts the invite label back on the button in place of the inviting text, and the
     * button is then re-enabled for another attempt.
     */
    internal fun displayButton() {
        binding.sendInviteButton.apply {
            hideProgress(R.string.invite)
            binding.sendInviteButton.isEnabled = true
        }
    }



    /**
     * After the binding is cleared, any access to binding throws, so the UI helpers must not run
     * once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Consider not storing the binding instance in a field
        // if not needed.
        _binding = null
    }
}
