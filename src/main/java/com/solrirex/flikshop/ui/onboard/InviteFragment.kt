/*
 * Shows the invite screen: it sets up the toolbar, colours the tail of a heading, and fills a
 * contact list once READ_CONTACTS is granted. onViewCreated either loads contacts straight away or
 * asks for the permission, and onRequestPermissionsResult then either loads them or shows a dialog
 * offering to ask again. Loading asks the view model for contacts and collects its state flow.
 * Each state toggles the progress bar, and non-empty lists go to the adapter, whose filter follows
 * the search field. The contacts field keeps the last shown list so the invite menu item can warn
 * when nothing is loaded, and binding is usable only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.onboard

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionTracker
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.databinding.FragmentInviteBinding
import com.solrirex.flikshop.ui.invite.ContactsAdapter
import com.solrirex.flikshop.ui.invite.InviteContactsViewModel
import com.solrirex.flikshop.widget.AlertDialogInterface
import com.solrirex.flikshop.widget.Dialogs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so both
 * places must see the same value.
 */
private const val CODE_PERMISSIONS = 15

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment() {

    private var _binding: FragmentInviteBinding? = null
    /**
     * Throws IllegalStateException with this message if read before onCreateView or after
     * onDestroyView has set _binding back to null.
     */
    private val binding: FragmentInviteBinding
        get() = checkNotNull(_binding) {
            "Cannot access binding because it is null. Is the view visible?"
        }

    private val viewModel by viewModels<InviteContactsViewModel>()

    var adapter: ContactsAdapter = ContactsAdapter()
    /**
     * Last non-empty list received from the view model. onOptionsItemSelected reads it, and
     * onDestroyView resets it to empty.
     */
    private var contacts: List<Contacts> = emptyList()

    private lateinit var selectionTracker: SelectionTracker<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInviteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.toolbarPreview)
            supportActionBar?.apply {
                title = getString(R.string.invite_friend)
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                this.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            }
        }

        binding.toolbarPreview.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.contactRecyclerView.adapter = adapter

        displayGiveGet()

        // When permission is already granted, contacts load at once. Otherwise loading waits until
        // onRequestPermissionsResult reports a grant.
        if (isContactsPermissionAllowed()) {
            readContacts()
        } else {
            requestContactsPermissions()
        }

        setupSearchContact()
    }

    private fun setupSearchContact() {
        binding.searchContact.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-runs the adapter's filter with the current text, with leading and
                // trailing whitespace removed.
                adapter.filter.filter(s?.trim().toString())
            }

        })
    }

    private fun requestContactsPermissions() {
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS),
            CODE_PERMISSIONS
        )
    }

    fun bindLoading(isLoading: Boolean) {
        binding.contactsProgressBar.isVisible = isLoading
    }

    private fun readContacts() {
        // Starts the load before collecting, so the collector below receives the loading and
        // result states as the view model emits them.
        viewModel.contacts()
        // Collection runs only while the fragment is at least STARTED. It suspends below that
        // state and resumes when the fragment starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.contactsState.collect {
                if (it.isLoading) {
                    bindLoading(true)
                } else {
                    // An empty or missing contact list only hides the progress bar
                    if (!it.contacts.isNullOrEmpty()) {
                        delay(150)
                        bindLoading(it.isLoading)
                        // Kept in step with the adapter so the menu check sees what is displayed.
                        // An empty or null result leaves the previous list in place.
                        contacts = it.contacts.orEmpty()
                        adapter.submitList(it.contacts)
                    } else {
                        bindLoading(false)
                    }
                }
            }
        }
    }

    private fun isContactsPermissionAllowed(): Boolean =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    private fun displayGiveGet() {
        val spannable = SpannableString(binding.giveAndGet.text)
        // Colours the text from index 13 to its end. setSpan throws if the text is shorter than 13
        // characters.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_orange_color)),
            13,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.giveAndGet.setText(spannable)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            CODE_PERMISSIONS -> {
                // An empty results array is treated the same as a denial and opens the dialog.
                if ((grantResults.isNotEmpty()) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    readContacts()
                } else {
                    Dialogs.showMessage(
                        requireActivity(),
                        getString(R.string.contact_permission_message),
                        getString(R.string.request_again),
                        getString(R.string.cancel),
                        object : AlertDialogInterface {
                            override fun positiveButtonClick(dialog: DialogInterface) {
                                // Repeats the same request with the same code, so its answer comes
                                // back through this method again.
                                requestContactsPermissions()
                                dialog.dismiss()
                            }

                            override fun negativeButtonClick(dialog: DialogInterface) {
                                dialog.dismiss()
                            }

                        })
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.invite_contacts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.invite_contacts) {
            // The only action for the invite item is a Snackbar when no contacts are stored. With
            // a non-empty list nothing happens here.
            if (contacts.isEmpty()) {
                //show validation error
                Snackbar.make(
                    binding.inviteContact,
                    getText(R.string.invite_contact_validation_message), Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // Every item is reported as handled, including home and unknown ids, so selection never
        // falls through to other handlers.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::selectionTracker.isInitialized) selectionTracker.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.apply {
            // Clears any custom view from the activity's action bar when this screen stops.
            customView = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the list and the view binding with the view. A later onCreateView and
        // onViewCreated rebuild both, reloading contacts.
        contacts = emptyList()
        _binding = null
    }
}
