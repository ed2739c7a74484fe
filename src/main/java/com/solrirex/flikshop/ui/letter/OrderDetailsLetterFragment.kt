/*
 * Shows a review screen for a letter order passed in through the fragment arguments, rendering its
 * content as plain text or as HTML in a web view beside the sender address and matching recipients
 * collected from HomeViewModel. The send and save-draft buttons hand the request to
 * HomeUpdateViewModel and observe its state to hide the progress dialog, then open a confetti
 * screen, show a dialog that clears the back stacks, or show a snackbar. The latest address and
 * filtered recipients are kept in fields so the edit links can pass them to the edit screens. The
 * binding is valid only between onCreateView and onDestroyView, and the arguments must be read
 * before display runs.
 */
package com.solrirex.flikshop.ui.letter

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.databinding.FragmentOrderDetailsLetterBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.address.EditContactFragment
import com.solrirex.flikshop.ui.address.EditSenderContactFragment
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.DialogUtils
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.TextUtils
import com.solrirex.flikshop.utils.clearAllStacks
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderDetailsLetterFragment : Hilt_OrderDetailsLetterFragment() {
    private var _binding: FragmentOrderDetailsLetterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the click handlers and
     * collectors must only run while the view exists.
     */
    private val binding get() = _binding!!

    private val homeViewModel: HomeViewModel by viewModels()
    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()

    private var request: LetterRequest? = null
    private var recipient: Recipient? = null
    private var address: Address? = null
    /**
     * Only the value "FROM_LETTER" changes behaviour: it hides the save-draft button in display.
     */
    private var fromWhere: String? = ""

    /**
     * Filled by the recipients collector in display; until its first emission the list is empty
     * and the edit-recipients link does nothing.
     */
    var recipientList: List<Recipient> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderDetailsLetterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the "letter" argument is missing or is not a LetterRequest, because the cast
        // is to a non-null type.
        request = requireArguments().getSerializable("letter") as LetterRequest
        fromWhere = requireArguments().getString("fromWhere")

        request?.let {
            display(it)
        }
        // Listeners are attached after display, and they read address and recipientList later,
        // when a click happens.
        setupNavigation()
    }

    private fun setupNavigation() {
        binding.btnSendLetterOrder.setOnClickListener {
            sendLetter()
        }
        binding.saveDraftLetter.setOnClickListener {
            saveDraftLetterDb()
        }
        binding.btnSendLetterOrderLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.editSenderTextView.setOnClickListener {
            val bundle = Bundle()
            // Address can still be null here if the address collector has not emitted yet, so the
            // edit screen may get no address.
            bundle.putParcelable("address", address)
            val fragment = EditSenderContactFragment()
            fragment.arguments = bundle
            fragment.navigateToFragment(requireActivity())
        }
        binding.editRecipientsTextView.setOnClickListener {
            if (recipientList.isNotEmpty()) {
                // A single recipient is edited directly, several open the address book
                if (recipientList.size == 1) {
                    val recipient = recipientList[0]
                    val bundle = Bundle()
                    bundle.putParcelable("recipients", recipient)
                    val fragment = EditContactFragment()
                    fragment.arguments = bundle
                    fragment.navigateToFragment(requireActivity())
                } else {
                    AddressBookFragment().navigateToFragment(requireActivity())
                }
            }
        }
    }

    private fun saveDraftLetterDb() {
        request?.let {
            // The dialog is hidden only in the success and error branches; a loading state just
            // logs, so the dialog stays up.
            ProgressDialog.show(requireContext())
            homeUpdateViewModel.sendDraftLetter(it)
            // Replaces the observer on each click, tied to the view lifecycle, so it is removed
            // when the view is destroyed.
            homeUpdateViewModel.sendDraftState.removeObservers(viewLifecycleOwner)
            homeUpdateViewModel.sendDraftState.observe(viewLifecycleOwner, EventObserver { state ->
                when {
                    state.isLoading -> {
                        println("===>--true")
                    }

                    state.success != null -> {
                        ProgressDialog.hide()
                        // The lambda passed to the dialog clears all fragment stacks, leaving this
                        // screen behind.
                        DialogUtils(requireContext()).showCustomDialog({ requireActivity().clearAllStacks() })
                    }

                    !state.error.isNullOrBlank() -> {
                        ProgressDialog.hide()
                        Snackbar.make(
                            binding.btnSendLetterOrder,
                            getText(R.string.write_your_own_missing_message_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    private fun sendLetter() {
        request?.let {
            ProgressDialog.show(requireContext())
            homeUpdateViewModel.sendLetter(it)
            // The observer is replaced on each click in the same way as for drafts, so repeated
            // taps do not stack handlers.
            homeUpdateViewModel.sendLetter.removeObservers(viewLifecycleOwner)
            homeUpdateViewModel.sendLetter.observe(viewLifecycleOwner, EventObserver { state ->
                when {
                    state.isLoading -> {
                        println("===>--true")
                    }

                    state.success != null -> {
                        ProgressDialog.hide()
                        println("===>--${state.success}")
                        // The confetti screen gets a title string, a drawable resource id and the
                        // marker "Letter" in fromWhere.
                        val bundle = Bundle()
                        bundle.putString("name", getString(R.string.letter_sent))
                        bundle.putInt("image", R.drawable.letter_sent)
                        bundle.putString("fromWhere", "Letter")
                        val fragment = ConfettiFragment()
                        fragment.arguments = bundle
                        fragment.navigateToFragment(requireActivity())
                    }

                    !state.error.isNullOrBlank() -> {
                        ProgressDialog.hide()
                        Snackbar.make(
                            binding.btnSendLetterOrder,
                            getText(R.string.write_your_own_missing_message_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    private fun display(it: LetterRequest) {
        // equals on a nullable String returns false for null, so with no "fromWhere" argument the
        // draft button stays visible.
        if (fromWhere.equals("FROM_LETTER")) {
            binding.saveDraftLetter.gone()
        }

        // Only "Written" and "WebPage" are handled; any other type leaves both views at their
        // layout visibility and shows no content.
        if (it.type == "Written") {
            binding.letterDesc.visibility = View.VISIBLE
            binding.printedWebView.visibility = View.GONE
            binding.letterDesc.text = it.content
        } else if (it.type.equals("WebPage")) {
            binding.letterDesc.visibility = View.GONE
            binding.printedWebView.visibility = View.VISIBLE
            binding.printedWebView.settings.javaScriptEnabled = true
            binding.printedWebView.settings.domStorageEnabled = true
            // A null base URL and empty HTML for null content mean the web view renders a blank
            // page rather than failing.
            binding.printedWebView.loadDataWithBaseURL(
                null,
                it.content ?: "",
                "text/html",
                "utf-8",
                null
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on each resume,
            // so the address is applied again when this screen returns to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.addressState.collect { address ->
                    this@OrderDetailsLetterFragment.address = address
                    // A null address yields only newlines; for example a city "Austin" and state
                    // "TX" share one line as "Austin TX" between the street and zip lines.
                    binding.senderAddress.text =
                        "${address?.addressName ?: ""}\n${address?.streetAddress ?: ""}\n${address?.city ?: ""} ${address?.state ?: ""}\n${address?.zipCode ?: ""}"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.recipientsState.collect { recipientsState ->
                    val recipients = recipientsState.recipients.filter { recipient ->
                        it.contactIds?.contains(recipient.id) == true
                    }
                    // Updated even when empty, so the edit-recipients link turns inert if no
                    // recipient matches.
                    recipientList = recipients
                    // With no matches the address text is left as it was, not cleared.
                    if (recipients.isNotEmpty()) {
                        val recipientAddresses = recipients.joinToString("\n") { recipient ->
                            TextUtils.getRecipientAddress(recipient)
                        }
                        binding.recipientsAddress.text = recipientAddresses
                        // Lets a long recipient list scroll inside the text view.
                        binding.recipientsAddress.movementMethod = ScrollingMovementMethod()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
