/*
 * Shows the device contact book as a searchable, selectable list grouped by first letter, and
 * hands the chosen contacts to the edit screen. On view creation it wires the letter index, the
 * adapter and the selection tracker, then either loads contacts through the view model or asks for
 * READ_CONTACTS, offering a dialog to ask again on denial. Loaded contacts are sorted, interleaved
 * with one-letter header entries in sortedList and submitted to the adapter, and the letter index
 * scrolls to a header's position in that same list. A selection observer keeps contactList in step
 * with the tracker, and the Invite button sends contactList on.
 */
package com.solrirex.flikshop.ui.invite

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.databinding.FragmentInviteContactsBinding
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.widget.AlertDialogInterface
import com.solrirex.flikshop.widget.Dialogs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

private const val CODE_PERMISSIONS = 15

/**
 * Used both when asking for the permission and when matching the answer in
 * onRequestPermissionsResult, so the two must stay equal.
 */
private const val PERMISSIONS_REQUEST_READ_CONTACTS = 15

@AndroidEntryPoint
class InviteContactsFragment : Hilt_InviteContactsFragment() {

    private val viewModel: InviteContactsViewModel by viewModels()

    /**
     * The tracker's key provider is built on this adapter, and the selection observer looks keys
     * up in its current list.
     */
    internal var adapter = ContactBookAdapter()

    private var _binding: FragmentInviteContactsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The contacts that the Invite button passes on; the selection observer rewrites it, and
     * onDestroyView empties it.
     */
    private var contactList: List<Contacts> = listOf()
    /**
     * Set in setupTracker; onSaveInstanceState checks isInitialized because state can be saved
     * before the view was created.
     */
    lateinit var selectionTracker: SelectionTracker<String>
    /**
     * Holds the list exactly as submitted to the adapter, headers included, so an index here is an
     * adapter position.
     */
    var sortedList: ArrayList<Contacts>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true)
        _binding = FragmentInviteContactsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        // Tapping a letter bolds it and scrolls to the position that getPositionFromData finds for
        // it.
        binding.alphSectionIndexOfInviteFriend.onSectionIndexClickListener { view, position, data ->
            binding.alphSectionIndexOfInviteFriend.setLetterToBold(data)
            binding.contactRecyclerView.smoothScrollToPosition(getPositionFromData(data))
        }
        binding.contactRecyclerView.adapter = adapter
        // The tracker is built after the adapter is attached to the recycler view and is then
        // handed to that adapter.
        setupTracker(savedInstanceState)
        // Without permission, loading waits for onRequestPermissionsResult, which calls
        // readContacts on a grant.
        if (isContactsPermissionAllowed()) {
            readContacts()
        } else {
            requestContactsPermissions()
        }
        searchContact()
    }

    private fun setupNavigation() {
        binding.btnInvite.setOnClickListener {
            // An empty selection shows a snackbar instead of navigating.
            val contactList = contactList.toTypedArray()
            if (contactList.isNotEmpty()) {
                val bundle = Bundle()
                // The selection goes as a parcelable array under "contactList" in the new
                // fragment's arguments.
                bundle.putParcelableArray("contactList", contactList)
                val inviteContactEditFragment = InviteContactEditFragment()
                inviteContactEditFragment.arguments = bundle
                navigateToFragment(inviteContactEditFragment, requireActivity())
            } else {
                Snackbar.make(
                    binding.inviteContact,
                    getText(R.string.invite_contact_validation_message),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Compares the whole lowercased fullName of each entry with the letter, so header entries,
     * whose name is one letter, match first. With [a, amy, b, bea, Bob], tapping "B" returns 3.
     * When nothing matches, or before contacts load, it returns 0 and scrolls to the top.
     */
    private fun getPositionFromData(character: String): Int {
        sortedList?.forEachIndexed { index, contacts ->
            if (contacts.fullName?.lowercase() == character.lowercase()) {
                return index
            }
        }
        return 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::selectionTracker.isInitialized) {
            selectionTracker.onSaveInstanceState(outState)
        }
    }

    /**
     * The action bar is shown while this screen is resumed and hidden again once it stops.
     */
    override fun onResume() {
        super.onResume()
        with(activity as AppCompatActivity?) {
            this?.supportActionBar?.show()
        }
    }

    override fun onStop() {
        super.onStop()
        with(activity as AppCompatActivity?) {
            this?.supportActionBar?.hide()
        }
    }

    private fun isContactsPermissionAllowed() = ContextCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestContactsPermissions() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            PERMISSIONS_REQUEST_READ_CONTACTS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_READ_CONTACTS -> {
                // The array can be empty when the request is interrupted; only the first entry is
                // checked because a single permission is requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readContacts()
                } else {
                    Dialogs.showMessage(
                        requireActivity(),
                        getString(R.string.contact_permission_message),
                        getString(R.string.request_again),
                        getString(R.string.cancel),
                        object : AlertDialogInterface {
                            override fun positiveButtonClick(dialogInterface: DialogInterface) {
                                // Asking again routes the new answer back through this same
                                // method.
                                requestContactsPermissions()
                                dialogInterface.dismiss()
                            }
                            override fun negativeButtonClick(dialogInterface: DialogInterface) {
                                dialogInterface.dismiss()
                            }
                        },
                    )
                }
                return
            }
        }
    }

    /**
     * The view model starts a load in its init, so this call loads again. launchWhenStarted
     * suspends collection while the fragment is below STARTED and resumes it afterwards.
     */
    private fun readContacts() {
        viewModel.contacts()
        lifecycleScope.launchWhenStarted {
            viewModel.contactsState.collect { value ->
                when {
                    value.isLoading -> {
                        bindLoading(true)
                    }
                    value.contacts?.isEmpty() == true -> {
                        // Todo - handle zero
                    }
                    // Only a null list gets here, since an empty one matched the branch above; the
                    // progress bar is hidden only when an error is present.
                    value.contacts.isNullOrEmpty() -> {
                        value.error?.let {
                            bindLoading(false)
                        }
                    }
                    else -> {
                        delay(150L)
                        bindLoading(value.isLoading)
                        // Sorting ignores case, and contacts with a null fullName sort first.
                        val sortedContacts = value.contacts.orEmpty().sortedBy { it.fullName?.lowercase() }
                        // Cleared so that each new emission rebuilds the list rather than
                        // appending to it.
                        sortedList?.clear()
                        // A header entry holding the first letter precedes each new letter group
                        sortedContacts.forEachIndexed { index, contact ->
                            val previouslyStarting = if (index == 0) "" else
                                sortedContacts[index - 1].fullName?.take(1).orEmpty()
                            val fullNameStarting = contact.fullName?.take(1).orEmpty()
                            // Letters are compared ignoring case, and a header keeps the case of
                            // its group's first contact. For amy, bea, Bob the result is [a, amy,
                            // b, bea, Bob]. At index 0 the previous start is "", so contacts
                            // without a name at the front get no header.
                            if (previouslyStarting.lowercase() != fullNameStarting.lowercase()) {
                                // The header is a Contacts built from the letter, two empty lists
                                // and null, placed just before the group's first contact.
                                sortedList?.add(Contacts("", fullNameStarting, listOf(), listOf(), null))
                                sortedList?.add(contact)
                            } else {
                                sortedList?.add(contact)
                            }
                        }
                        // The same ArrayList instance that getPositionFromData indexes into is
                        // handed to the adapter.
                        adapter.submitList(sortedList)
                    }
                }
            }
        }
    }

    internal fun bindLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.contactsProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setupTracker(savedInstanceState: Bundle?) {
        // Keys are String ids kept with string storage under "mySelection", which lets
        // onSaveInstanceState and onRestoreInstanceState carry the selection across recreation.
        // The predicate allows any number of items and any key to be selected.
        selectionTracker = SelectionTracker.Builder(
            "mySelection",
            binding.contactRecyclerView,
            ContactsItemKeyProvider(adapter),
            ContactsItemDetailsLookup(binding.contactRecyclerView),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        adapter.selectionTracker = selectionTracker
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                super.onItemStateChanged(key, selected)
                if (contactList.isNotEmpty() && !selected) {
                    var isRemoved = false
                    val contact = mutableListOf<Contacts>()
                    contactList.forEach { ctc ->
                        if (isRemoved) {
                            contact.add(ctc)
                        } else {
                            val currentList = adapter.mContactsDiffer.currentList.find { ctc.id == key }
                            if (ctc != currentList) {
                                contact.add(ctc)
                                isRemoved = true
                            }
                        }
                    }
                    contactList = contact
                }
            }

            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Clearing the whole selection empties contactList; otherwise it becomes
                // the selected keys looked up in the adapter's current list.
                if (!selectionTracker.selection.isEmpty) {
                    val filteredContacts =
                        selectionTracker.selection.map { key ->
                            adapter.mContactsDiffer.currentList.find { it.id == key }
                        }
                    contactList = filteredContacts.toMutableList() as MutableList<Contacts>
                } else {
                    contactList = listOf()
                }
            }
        })
        // Restores the selection only when the fragment is recreated from saved state.
        savedInstanceState?.let { selectionTracker.onRestoreInstanceState(savedInstanceState) }
    }

    private fun searchContact() {
        binding.searchContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters the adapter with the trimmed text, so leading and trailing
                // spaces don't change the result.
                adapter.filter.filter(s?.trim().toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing contactList and _binding means a new view starts with an empty selection and
        // does not reach the destroyed views.
        contactList = listOf()
        _binding = null
    }
}
