/*
 * Lets the user pick postcard recipients from a loaded list, with search, select-all and a button
 * that moves on to the next ordering step. The view model's recipient state feeds an adapter and a
 * selection tracker. The tracker's observer keeps recipientList in step with the selection, and
 * the next button reads that list. The button checks the list against the user's credits, then
 * copies the incoming PostcardRequest with the chosen ids into the navigation call. Entering the
 * screen hides the shared toolbar's info view, and destroying the fragment shows it again.
 */
package com.solrirex.flikshop.ui.common.order

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentSelectRecipientBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.recyclerView.RecipientsAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.RecipientsItemDetailsLookup
import com.solrirex.flikshop.ui.postCard.recyclerView.RecipientsItemKeyProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectRecipientFragment :  Hilt_SelectRecipientFragment() {

    private var _binding: FragmentSelectRecipientBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    private lateinit var recipientsAdapter: RecipientsAdapter
    /**
     * Set only in setupTracker, so selectAll's listener depends on at least one non-empty
     * recipient emission having arrived.
     */
    lateinit var selectionTracker: SelectionTracker<String>

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Holds the selected recipients and is the only input the next button checks, so it must
     * follow the tracker's selection.
     */
    private var recipientList: List<Recipient> = emptyList()
    /**
     * Stays null when no arguments were passed, and then the next button never navigates.
     */
    private var request: PostcardRequest? = null
    lateinit var toolbar: MaterialToolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the add-recipient action does
        // not appear.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectRecipientBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments?.let { SelectRecipientFragmentArgs.fromBundle(it) }
        request = args?.orderPostCard
        val spannableString = SpannableString(getString(R.string.select_recipients))
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, 7, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.selectRecipientText.text = spannableString
        binding.recipientRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        loadRecipients()
        setupNavigation()
    }

    override fun onStart() {
        // The toolbar belongs to the host activity and is changed on every start, so it is set
        // again after returning from another screen.
        displayToolbar()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Switching the box from checked to unchecked fires selectAll's listener, which deselects
        // every key in the filtered list. When the box is already unchecked, no listener fires.
        binding.selectAllCheck.isChecked = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_recipients, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_recipient -> {
                findNavController().navigate(
                    R.id.action_selectRecipientFragment_to_newRecipientFragment
                )

            }
        }
        // Returns true for every item, so this fragment consumes all menu selections, not only
        // add_recipient.
        return true
    }

    private fun displayToolbar() {
        // When there is no parent fragment, activity is null and the toolbar is left as it is.
        val parentFragment = parentFragment as NavHostFragment?
        val activity = parentFragment?.requireActivity()
        if (activity != null) {
            toolbar = activity.findViewById(R.id.toolbar)
            toolbar.navigationIcon = ResourcesCompat.getDrawable(
                toolbar.resources,
                R.drawable.ic_arrow_back_black_24dp,
                null
            )
            // Hidden here and made visible again in onDestroy.
            toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.GONE
        }
    }

    private fun loadRecipients() {
        // Collection is tied to the view lifecycle and suspends while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // isLoading is checked first, and a state that has both an error and recipients takes
            // the recipients branch. Only an empty list without an error shows errorText.
            viewModel.recipientsState.collect { state ->
                if(state.isLoading) {
                    bindLoading(true)
                } else if(state.recipients.isNotEmpty()){
                    bindLoading(false)
                    // Each non-empty emission builds a fresh adapter, tracker and listeners that
                    // replace the earlier ones.
                    recipientsAdapter = RecipientsAdapter(state.recipients)

                    /*submitList will make a copy of the list that is initially passed to it and notify the adapter of any batched updates on each change made to the list.*/
                    recipientsAdapter.mRecipientDiffer.submitList(state.recipients)
                    // The filtered differ starts with the full list, so an empty search shows
                    // every recipient.
                    recipientsAdapter.mRecipientDifferFiltered.submitList(state.recipients) //Filter
                    binding.recipientRecyclerView.adapter = recipientsAdapter

                    // The tracker needs the adapter set on the RecyclerView before it is built,
                    // which is why these calls come after that assignment.
                    setupTracker(recipientsAdapter)
                    searchRecipient(recipientsAdapter)
                    selectAll(recipientsAdapter)

                } else if (state.error != null) {
                    bindLoading(false)

                } else if(state.recipients.isEmpty()) {
                    bindLoading(false)
                    binding.errorText.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupTracker(recipientsAdapter:RecipientsAdapter) {

        // Keys are recipient ids as strings. The observers below match them against id.toString().
        selectionTracker = SelectionTracker.Builder<String>(
            "mySelection",
            binding.recipientRecyclerView,
            RecipientsItemKeyProvider(recipientsAdapter),
            RecipientsItemDetailsLookup(binding.recipientRecyclerView),
            StorageStrategy.createStringStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()

        recipientsAdapter.selectionTracker = selectionTracker

        selectionTracker.addObserver(
            object: SelectionTracker.SelectionObserver<String>() {
                // When a single recipient is deselected, this removes it from recipientList. This
                // covers the case where the selection becomes empty, because onSelectionChanged
                // then leaves the list untouched. For example, select A and then deselect A: the
                // selection is empty and only this filter clears A.
                override fun onItemStateChanged(key: String, selected: Boolean) {
                    super.onItemStateChanged(key, selected)
                    if(recipientList.isNotEmpty()) {
                        // drops entries matching the deselected recipient
                        if(!selected) recipientList = recipientList.filterNot {
                            it == recipientsAdapter.mRecipientDiffer.currentList.find { recipient ->
                                recipient.id.toString() == key
                            }
                        }
                    }
                }

                // Rebuilds recipientList from the whole selection each time it is non-empty, using
                // the unfiltered list so keys hidden by a search still resolve.
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    with(selectionTracker) {
                        if(!this.selection.isEmpty()) {
                            recipientList = this.selection.map { key ->
                                recipientsAdapter.mRecipientDiffer.currentList.find { it.id.toString() == key }
                                // find() returns the first element matching the given predicate, or null if no such element was found.
                            }.toMutableList() as MutableList<Recipient>
                        }
                    }
                }
            }
        )
    }

    /*
      use Credits in Flikshop Credits to cover cost so if you have 3 in Flikshop Credits you only can send 3 cards even though the number of recipient selected is 4.
    */
    private fun setupNavigation() {
        // The click listener captures this local and reads its latest value. Until the user flow
        // emits, it stays null and counts as 0 credits.
        var credits: Int? = null
        // Uses the fragment's scope rather than the view's, so it is tied to the fragment's
        // lifecycle.
        lifecycleScope.launchWhenResumed {
            viewModel.userState.collect { user ->
                credits = user?.credits
            }
        }
        binding.nextButton.setOnClickListener {
            if(recipientList.isEmpty()) {
                Snackbar.make(
                    binding.selectRecipient,
                    getText(R.string.select_recipients_validation_message),
                    Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.nextButton)
                    .show()

            } else if(recipientList.isNotEmpty() && (credits ?: 0) < recipientList.size) {
                val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                builder.setTitle(getText(R.string.insufficient_credits_title))
                builder.setMessage(getString(R.string.insufficient_credits_message))

                builder.setPositiveButton(getString(R.string.buy_credits)){ dialog,_ ->
                    dialog.dismiss()
                    findNavController().navigate(R.id.action_selectRecipientFragment_to_flikshopCreditsFragment)
                }

                builder.setNegativeButton(getString(R.string.cancel)){ dialog,_ ->
                    dialog.dismiss()
                }

                builder.show()

            } else if(recipientList.isNotEmpty()) {
                // Recipients with a null id are skipped, so this list can be shorter than
                // recipientList.
                val recipientIdList: MutableList<Int> = mutableListOf()
                recipientList.forEach { recipient -> recipient.id?.let { recipientIdList.add(it) } }

                // Passes a copy of the request with contactIds replaced, and the received request
                // object is not changed.
                request?.also {
                    findNavController().navigate(
                        SelectRecipientFragmentDirections.actionSelectRecipientFragmentToChangeBackgroundFragment(
                            it.copy(contactIds = recipientIdList)
                        )
                    )
                }
            } else if(recipientList.isNotEmpty()) {
                val recipientIdList: MutableList<Int> = mutableListOf()
                recipientList.forEach { recipient -> recipient.id?.let { recipientIdList.add(it) } }

                request?.also {
                    findNavController().navigate(
                        SelectRecipientFragmentDirections.actionSelectRecipientFragmentToSelectReturnAddressFragment(
                            it.copy(contactIds = recipientIdList)
                        )
                    )
                }
            }
        }
    }

    private fun selectAll(recipientsAdapter:RecipientsAdapter) {
        // Keys come from the recipients currently shown by the search, so select-all selects or
        // clears only the visible ones.
        binding.selectAllCheck.setOnCheckedChangeListener { compoundButton, isChecked ->
            // Keys are read from the filtered list as it stands when the box changes.
            val key = recipientsAdapter.mRecipientDifferFiltered.currentList.mapNotNull { it.id?.toString() }.toMutableList()
            if(isChecked) {
                selectionTracker.setItemsSelected(key, true)
            } else {
                selectionTracker.setItemsSelected(key, false)
            }
        }
    }

    private fun bindLoading(isLoading: Boolean?) {
        // A null argument is treated the same as false and hides the progress bar.
        binding.recipientProgressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

    private fun searchRecipient(recipientsAdapter: RecipientsAdapter){
        binding.searchRecipient.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(recipient: Editable?) {
                // Leading and trailing spaces are trimmed before filtering. A null filter skips
                // filtering.
                recipientsAdapter.filter?.filter(recipient?.trim().toString())
                // Each edit unchecks the box, so a previous select-all clears the recipients in
                // the filtered list as it is at that moment.
                binding.selectAllCheck.isChecked = false
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // toolbar is lateinit and is set only when displayToolbar finds an activity; a fragment
        // destroyed before that leaves the toolbar alone.
        if (::toolbar.isInitialized) toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the selection mirror so a recreated view does not carry over recipients the new
        // tracker does not hold.
        recipientList = emptyList()
        // Releases the view hierarchy. Any later use of binding throws.
        _binding = null
    }

}
