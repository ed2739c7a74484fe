/*
 * Shows the user's saved recipients as an alphabetised, searchable list. With arguments, it lets
 * the user pick recipients before building a product; without them, it lets the user edit or
 * delete an entry. Recipient state comes from the view model's flow. displayInmates rebuilds
 * sortedList with single-letter header rows, gives it to a new AddressBookAdapter and then wires
 * search onto that adapter. The adapter reports taps through selectRecipients, which toggles
 * selection and updates which buttons show. The continue button set up in setupNavigation stores
 * the selected ids in shared preferences and may first show a one-time notice based on the
 * selected recipients' tag ids, then opens the screen chosen by the buttonName argument.
 */
package com.solrirex.flikshop.ui.address

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.databinding.DialogNoticeBinding
import com.solrirex.flikshop.databinding.FragmentAddressBookBinding
import com.solrirex.flikshop.ui.flikbook.PageCountFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.letter.SendLetterFragment
import com.solrirex.flikshop.ui.neighborhood.NeighborLandingFragment
import com.solrirex.flikshop.ui.neighborhood.NeighborOneFragment
import com.solrirex.flikshop.ui.photoPackage.CreatePhotoPackagePhotosFragment
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint
import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine
import kotlinx.coroutines.Job

/**
 * Implements SelectRecipients so the adapter can report taps back here. The fragment works in one
 * of two modes, chosen by whether arguments were passed. In selection mode taps toggle rows and a
 * continue button appears. In management mode a tap opens an edit/delete dialog.
 */
@AndroidEntryPoint
class AddressBookFragment : Hilt_AddressBookFragment(), SelectRecipients {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentAddressBookBinding? = null
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    internal val viewModel: AddressBookViewModel by viewModels()
    /**
     * Replaced by a new instance on every non-empty or empty recipient emission. The search
     * watcher, selection and the options dialog all read whichever instance is current.
     */
    internal lateinit var adapter: AddressBookAdapter
    /**
     * Created in onCreateView and detached and nulled in onDestroyView; the getter throws after
     * that.
     */
    private var _blurDialogEngine: BlurDialogEngine? = null
    /**
     * Set each time the options dialog is built, so the dialog's button listeners can reach it
     * through the dialog getter.
     */
    private var _dialog: AlertDialog? = null
    private val blurDialogEngine get() = checkNotNull(_blurDialogEngine) { "Cannot access blurDialogEngine because it is null" }
    private val dialog get() = checkNotNull(_dialog) { "Cannot access dialog because it is null" }
    /**
     * Holds the buttonName argument. It picks the destination fragment, the red-flag tag, the
     * popup preference key and the product word in the notice. Any value other than the four type
     * labels falls into the postcard branches of the else cases.
     */
    private var from: String? = ""
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }
    /**
     * Last non-empty list from the view model, unsorted. It is only checked for having at least
     * one entry before the buttons act.
     */
    internal var recipients: List<Recipient>? = emptyList()
    /**
     * Sorted recipients with header rows between letter groups; the same list object is passed to
     * the adapter. selectRecipients toggles a row in the adapter's filter list and then counts
     * selections here, so both lists must hold the same Recipient objects.
     */
    internal var sortedList: ArrayList<Recipient>? = ArrayList()
    /**
     * Ids of the checked rows, rebuilt on each continue tap; a row without an id is stored as 0.
     */
    private var selectedList: ArrayList<Int>? = ArrayList()
    /**
     * The checked Recipient objects from the last continue tap, read by both tag checks.
     */
    private val selectedRecipient: ArrayList<Recipient> = arrayListOf()
    /**
     * Collector of delete results, cancelled before each new delete so only one collector runs at
     * a time.
     */
    private var deleteJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddressBookBinding.inflate(inflater, container, false)
        // The private app preferences are opened here so that onViewCreated can clear the previous
        // selection before anything reads it.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        // The blur engine is bound to the activity and configured once for each view;
        // showRecipientOptionsDialog applies it and the dialog's listeners end it.
        _blurDialogEngine = BlurDialogEngine(requireActivity())
        blurDialogEngine.setBlurRadius(8)
        blurDialogEngine.setDownScaleFactor(8.0f)
        blurDialogEngine.debug(false)
        blurDialogEngine.setBlurActionBar(true)
        blurDialogEngine.setUseRenderScript(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes any selection left from an earlier visit, so later screens read only what this
        // visit writes.
        sharedPref.edit().remove("selectedContact").apply()
        sharedPref.edit().remove("selectedContactData").apply()
        val args = arguments
        with(binding) {
            // The button label doubles as the mode key. The same string is shown on the button and
            // matched against the type constants in setupNavigation. Without arguments the
            // continue button is hidden and taps open the options dialog instead.
            if (args != null) {
                btnAddMessage.text = args.getString("buttonName")
                from = args.getString("buttonName")
                setupNavigation(from)
            } else {
                btnAddMessage.visibility = View.GONE
            }
            // Tapping a letter bolds it and scrolls to that letter's header row.
            // getPositionFromData returns 0 when no row matches, so a letter with no recipients
            // scrolls to the top.
            alphSectionIndex.onSectionIndexClickListener { itemView, position, title ->
                alphSectionIndex.setLetterToBold(title)
                addressRecyclerView.smoothScrollToPosition(getPositionFromData(title))
            }
            addContact.setOnClickListener {
                navigateToFragment(AddContactFragment(), requireActivity())
            }

            // This button is only made visible when exactly one row is selected (see
            // selectRecipients), so firstOrNull picks that row. The row is stored as JSON for the
            // neighbour screens. The landing screen is skipped once the registrationLandingPage
            // preference is true.
            addFlikshopNeighBtn.setOnClickListener {
                if (recipients.isNullOrEmpty().not()) {
                    if (sortedList != null) {
                        val tempList = sortedList!!.firstOrNull { it.isSelected }
                        val json = Gson().toJson(tempList)
                        sharedPref.edit().putString("selectedContactData", json).apply()
                        if (sharedPref.getBoolean(REGISTRATION_LANDING_PAGE, false)) {
                            navigateToFragment(NeighborOneFragment(), requireActivity())
                        } else {
                            navigateToFragment(NeighborLandingFragment(), requireActivity())
                        }
                    }
                } else {
                    // Shown when the view model has not yet delivered any recipients.
                    Snackbar.make(
                        binding.addressList,
                        getText(R.string.invite_contact_edit_validation_message),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                }
            }
            helpToolTip.setOnClickListener {
                // A new tooltip is built on each tap, with the activity as its lifecycle owner,
                // and is anchored above the help icon.
                val balloon = Balloon.Builder(requireContext())
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.5f)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setTextSize(15f)
                    .setCornerRadius(10f)
                    .setText(getString(R.string.neighbor_help_text))
                    .setPadding(15)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    .setTextIsHtml(true)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setOnBalloonClickListener { }
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(requireActivity())
                    .build()
                balloon.showAlignTop(helpToolTip)
            }
        }
        // Only when opened from home: back restarts MainActivity in a fresh task, clearing the
        // back stack, instead of popping this fragment. The callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        if (args != null && args.containsKey("from_home")) {
            val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                requireActivity().finish()
            }
        }
        // Collection starts after all listeners are set, because the search wiring it triggers
        // needs the adapter it creates.
        displayInmates()
    }

    /* Position of the first entry whose first name matches character */
    private fun getPositionFromData(character: String): Int {
        // The match is case-insensitive against the whole first name, so header rows, whose name
        // is one letter, are what match in practice. Example: title "b" with rows [A header,
        // Alice, B header, Bob] returns 2.
        sortedList?.forEachIndexed { index, data ->
            if (data.firstName?.lowercase() == character.lowercase()) {
                return index
            }
        }
        return 0
    }

    /* Displaying recipients with alphabet index */
    private fun displayInmates() {
        val itemAnimator = DefaultItemAnimator()
        with(binding) {
            // launchWhenResumed suspends the collector while the fragment is below resumed, and
            // the collector ends with the view's lifecycle scope. States emitted while paused are
            // therefore handled after resume.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.recipientsState.collect { recipientState ->
                    if (recipientState.isLoading) {
                        bindLoading(true)
                    } else {
                        // Non-empty list: sort by lowercased first name, with null names first as
                        // sortedBy places them, then rebuild sortedList from scratch.
                        if (recipientState.recipients.isNullOrEmpty().not()) {
                            recipients = recipientState.recipients
                            bindLoading(false)
                            val sortedRecipients = recipientState.recipients!!.sortedBy {
                                it.firstName?.lowercase()
                            }
                            sortedList?.clear()
                            // Holds the previous recipient's initial. It stays empty for index 0,
                            // so the first recipient always gets a header.
                            var stringRecipients = ""
                            sortedRecipients.forEachIndexed { index, recipient ->
                                if (index != 0) {
                                    stringRecipients =
                                        sortedRecipients[index - 1].firstName?.substring(
                                            startIndex = 0,
                                            endIndex = 1,
                                        ) ?: ""
                                }
                                val recipientTitle =
                                    sortedRecipients[index].firstName?.substring(
                                        startIndex = 0,
                                        endIndex = 1,
                                    )
                                // Example: sorted [adam, Anna, Ben]. Index 0 compares "" with "a",
                                // adding header "a" and then adam. Index 1 compares "a" with "a",
                                // adding only Anna. Index 2 compares "a" with "b", adding header
                                // "B" and then Ben. The header keeps the case of the first name in
                                // its group.
                                val firstIndex = stringRecipients.lowercase()
                                val lastIndex = recipientTitle?.lowercase()
                                if (firstIndex != lastIndex) {
                                    // A header row has no id, which is how the adapter tells it
                                    // apart. Its firstName is the single letter that
                                    // getPositionFromData matches.
                                    sortedList?.add(
                                        Recipient(
                                            firstName = recipientTitle,
                                        ),
                                    )
                                    // Every recipient starts unselected after each emission, so a
                                    // fresh state drops earlier picks.
                                    recipient.isSelected = false
                                    sortedList?.add(recipient)
                                } else {
                                    recipient.isSelected = false
                                    sortedList?.add(recipient)
                                }
                            }
                            // A new adapter is built for each emission. It gets the view model for
                            // row events, this fragment for selection callbacks, and the product's
                            // red-flag tag.
                            adapter = AddressBookAdapter(
                                addressEventListener = viewModel,
                                recipients = sortedList,
                                selectedPhotos = this@AddressBookFragment,
                                redFlagTag = redFlagTag,
                            )
                            addressRecyclerView.adapter = adapter
                            addressRecyclerView.itemAnimator = itemAnimator
                            // Search is wired only once an adapter exists, because its watcher
                            // reads the adapter field on every edit.
                            setupSearchInmate()
                        } else if (recipientState.error != null) {
                            bindLoading(false)
                        } else if (recipientState.recipients?.isEmpty() == true) {
                            // An empty list gets a fresh adapter over the cleared sortedList and
                            // shows the error text.
                            bindLoading(false)
                            sortedList?.clear()
                            adapter = AddressBookAdapter(
                                addressEventListener = viewModel,
                                recipients = sortedList,
                                selectedPhotos = this@AddressBookFragment,
                                redFlagTag = redFlagTag,
                            )
                            addressRecyclerView.adapter = adapter
                            errorText.isVisible = true
                        }
                    }
                }
            }
        }
    }

    /*Show or Hide Progress Dialog*/
    private fun bindLoading(loading: Boolean) {
        if (loading) {
            ProgressDialog.show(requireContext())
        } else {
            ProgressDialog.hide()
        }
    }

    /*Search Address Book Recipients*/
    private fun setupSearchInmate() {
        binding.searchAddress.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(searchText: Editable?) {
                    // Each edit passes the trimmed text to the adapter's filter. The positions
                    // later passed to selectRecipients and the options dialog are read against
                    // adapter.documentFilterList.
                    adapter.filter.filter(searchText?.trim().toString())
                }
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }
            })
        }
    }

    private fun showDontAllowProductPopupView(
        deliveryMessage: String,
        fragment: Fragment,
    ) {
        // Builds a cancelable notice, full width and pinned to the bottom, carrying the delivery
        // message. Go back and close only dismiss it, while continue dismisses it and then opens
        // the product screen. The window's size and gravity are set before show.
        val dialogBinding = DialogNoticeBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setCancelable(true)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        with(dialogBinding) {
            materialTextView9.text = deliveryMessage
            goBackBtn.setOnClickListener {
                dialog.dismiss()
            }
            closeBtn.setOnClickListener {
                dialog.dismiss()
            }
            continueBtn.setOnClickListener {
                dialog.dismiss()
                navigateToFragment(fragment, requireActivity())
            }
        }
    }

    /*Setup navigation to get recipients of type and navigate*/
    private fun setupNavigation(from: String?) {
        // A label that matches no type leaves fragment null, so no listener is attached and the
        // continue button does nothing.
        var fragment: Fragment? = null
        when (from) {
            FLIKBOOK_TYPE -> fragment = PageCountFragment()
            LETTER_TYPE -> fragment = SendLetterFragment()
            PHOTO_TYPE -> fragment = CreatePhotoPackagePhotosFragment()
            POSTCARD_TYPE -> fragment = CreatePostCardImageFragment()
        }
        fragment?.let { destination ->
            binding.btnAddMessage.setOnClickListener {
                /* Reset the anonymous flag before continuing */
                sharedPref.edit().putBoolean(IS_ANONYMOUS, false).apply()
                // Both lists are cleared first so repeated taps do not accumulate. One pass then
                // collects the id and object of each selected row; an empty list gives an empty
                // range.
                if (recipients.isNullOrEmpty().not()) {
                    sortedList?.let {
                        selectedList?.clear()
                        selectedRecipient.clear()
                        for (i in 0..it.size.minus(1)) {
                            if (it[i].isSelected) {
                                selectedList?.add(it[i].id ?: 0)
                                selectedRecipient.add(it[i])
                            }
                        }
                        // Nothing selected: a snackbar asks the user to pick a recipient.
                        if (selectedList?.isEmpty() == true) {
                            Snackbar.make(
                                binding.addressList,
                                getText(R.string.invite_contact_validation_message),
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        } else {
                            // The ids are stored as a JSON array under selectedContact for the
                            // next screen; onViewCreated clears the key on the next visit.
                            val json = Gson().toJson(selectedList)
                            sharedPref.edit().putString("selectedContact", json).apply()
                            when (from) {
                                FLIKBOOK_TYPE, LETTER_TYPE, PHOTO_TYPE, POSTCARD_TYPE -> {
                                    // isShowRedFlagPopup also records that the notice was shown,
                                    // so it runs once per tap. When both tags are present, the
                                    // general wording is used; the scanning wording is used only
                                    // when the red-flag tag is absent.
                                    if (isShowRedFlagPopup().not()) {
                                        navigateToFragment(destination, requireActivity())
                                    } else {
                                        // Both flags included
                                        if (isIncludeRedFlag() && isIncludeScanningPhotocopiedMailFlag()) {
                                            showDontAllowProductPopupView(
                                                deliveryMessage = getDeliveryMessage(),
                                                fragment = destination,
                                            )
                                        } else if (isIncludeRedFlag()) {
                                            // when redFlag included
                                            showDontAllowProductPopupView(
                                                deliveryMessage = getDeliveryMessage(),
                                                fragment = destination,
                                            )
                                        } else if (isIncludeScanningPhotocopiedMailFlag()) {
                                            // when IncludeScanningPhotocopiedMailFlag included
                                            showDontAllowProductPopupView(
                                                deliveryMessage = getDeliveryMessage(true),
                                                fragment = destination,
                                            )
                                        } else {
                                            navigateToFragment(destination, requireActivity())
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Snackbar.make(
                        binding.addressList,
                        getText(R.string.invite_contact_edit_validation_message),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    /* Whether the red flag notice is due; it is shown once per user and product */
    private fun isShowRedFlagPopup(): Boolean {
        // Each key joins a product prefix with the stored user id, so each user and product has
        // its own flag. Reading and marking happen together. Example: the first letter continue
        // with a flagged selection returns true and stores true, and every later letter continue
        // for that user returns false.
        val userId = sharedPref.getString(PREF_USER_ID, "")
        val isIncludeRedFlag = isIncludeRedFlag()
        val isIncludePhotoFlag = isIncludeScanningPhotocopiedMailFlag()
        if (isIncludeRedFlag || isIncludePhotoFlag) {
            when (from) {
                FLIKBOOK_TYPE -> {
                    return if (!sharedPref.getBoolean(IS_RED_FLAG_FLIKBOOK_POPUP_SHOWN + userId, false)) {
                        sharedPref.edit().putBoolean(IS_RED_FLAG_FLIKBOOK_POPUP_SHOWN + userId, true).apply()
                        true
                    } else {
                        false
                    }
                }
                LETTER_TYPE -> {
                    return if (!sharedPref.getBoolean(IS_RED_FLAG_LETTER_POPUP_SHOWN + userId, false)) {
                        sharedPref.edit().putBoolean(IS_RED_FLAG_LETTER_POPUP_SHOWN + userId, true).apply()
                        true
                    } else {
                        false
                    }
                }
                PHOTO_TYPE -> {
                    return if (!sharedPref.getBoolean(IS_RED_FLAG_PHOTO_PACKAGE_POPUP_SHOWN + userId, false)) {
                        sharedPref.edit().putBoolean(IS_RED_FLAG_PHOTO_PACKAGE_POPUP_SHOWN + userId, true).apply()
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    // Covers postcards and any other value of from.
                    return if (!sharedPref.getBoolean(IS_RED_FLAG_POSTCARD_POPUP_SHOWN + userId, false)) {
                        sharedPref.edit().putBoolean(IS_RED_FLAG_POSTCARD_POPUP_SHOWN + userId, true).apply()
                        true
                    } else {
                        false
                    }
                }
            }
        }
        return false
    }

    /**
     * Called by the adapter with a position in its filtered list. With arguments, it flips that
     * row's isSelected, counts selections across sortedList and sets the buttons. None hides all
     * three, exactly one shows continue, the neighbour button and the tooltip, and more than one
     * shows continue only. Without arguments it opens the options dialog.
     */
    override fun selectRecipients(pos: Int) {
        if (arguments != null) {
            adapter.documentFilterList?.let {
                // The elvis fallback leaves the row unselected if its current state cannot be
                // read.
                it[pos].isSelected = adapter.documentFilterList?.get(pos)?.isSelected?.not() ?: false
            }
            sortedList?.let {
                val getSelectedSize = it.count { data -> data.isSelected }
                if (getSelectedSize == 0) {
                    binding.addFlikshopNeighBtn.isVisible = false
                    binding.helpToolTip.isVisible = false
                    binding.btnAddMessage.isVisible = false
                } else if (getSelectedSize > 1) {
                    binding.btnAddMessage.isVisible = true
                    binding.addFlikshopNeighBtn.isVisible = false
                    binding.helpToolTip.isVisible = false
                } else {
                    binding.btnAddMessage.isVisible = true
                    binding.addFlikshopNeighBtn.isVisible = true
                    binding.helpToolTip.isVisible = true
                }
            }
            // Only the tapped row is redrawn.
            adapter.notifyItemChanged(pos)
        } else {
            showRecipientOptionsDialog(pos)
        }
    }

    /**
     * Picks the plural product word from from, falling back to postcards. It returns the scanning
     * wording when asked and the general restriction wording otherwise.
     */
    private fun getDeliveryMessage(includeScanningTag: Boolean = false): String {
        val message: String
        when (from) {
            FLIKBOOK_TYPE -> {
                message = "Flikbooks"
            }
            LETTER_TYPE -> {
                message = "Letters"
            }
            PHOTO_TYPE -> {
                message = "Photo Packages"
            }
            else -> {
                message = "Postcards"
            }
        }
        return if (includeScanningTag) {
            "You have selected someone in your Address Book that may receive your Flikshop $message as a scanned or photocopied image, instead of the tangible product that we will ship."
        } else {
            "You have selected someone in your Address Book that may have difficulty " +
                "receiving this $message. It is possible their facility has specific mail restrictions or " +
                "that these items may be scanned and delivered to your loved one on a tablet or other device."
        }
    }
    /**
     * True if any recipient chosen on the last continue tap carries the scanning tag; unlike the
     * red flag, this tag does not depend on the product.
     */
    private fun isIncludeScanningPhotocopiedMailFlag(): Boolean {
        for (recipient in selectedRecipient) {
            if (recipient.tagIds?.contains(SCANNING_TAG) == true) {
                return true
            }
        }
        return false
    }
    /**
     * True if any recipient chosen on the last continue tap carries the tag that redFlagTag gives
     * for the current product.
     */
    private fun isIncludeRedFlag(): Boolean {
        for (recipient in selectedRecipient) {
            if (recipient.tagIds?.contains(redFlagTag) == true) {
                return true
            }
        }
        return false
    }

    // Tag id that marks a red flag for the current product
    internal val redFlagTag: Int
        get() =
            when (from) {
                // Computed on each read from from, and any other label yields the postcard tag.
                // The adapter gets the value as it stands when the adapter is built.
                PHOTO_TYPE -> PHOTO_FLAG
                LETTER_TYPE -> LETTER_FLAG
                FLIKBOOK_TYPE -> FLIKBOOK_FLAG
                else -> POSTCARD_FLAG
            }

    /**
     * Passes the tapped row of the filtered list as a Parcelable under "recipients" to the edit
     * screen.
     */
    private fun moveToEditContactFragment(pos: Int) {
        val bundle = Bundle()
        bundle.putParcelable("recipients", adapter.documentFilterList?.get(pos))
        val fragment = EditContactFragment()
        fragment.arguments = bundle
        navigateToFragment(fragment, requireActivity())
    }

    private fun deleteRecipient(pos: Int) {
        // Asks the view model to delete the row, then collects its shared delete results. The
        // previous collector is cancelled first, and this one runs in the fragment's own lifecycle
        // scope rather than the view's.
        viewModel.onDeleteClicked(adapter.documentFilterList[pos])
        deleteJob?.cancel()
        deleteJob = lifecycleScope.launchWhenCreated {
            viewModel.deleteRecipientsShared.collect {
                if (!it.isLoading) {
                    if (it.success == true) {
                        adapter.documentFilterList?.drop(pos)
                    } else if (it.failure?.isNotEmpty() == true) {
                    }
                }
            }
        }
    }

    /**
     * Builds the edit/delete dialog for the tapped row, with a message formatted from the row's
     * first and last name.
     */
    private fun showRecipientOptionsDialog(pos: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.alert_address_book_options, null)
        builder
            .setCancelable(true)
            .setOnCancelListener {
                blurDialogEngine.onDismiss()
            }
        builder.setView(dialogView)
        _dialog = builder.create()
        val manualText = dialogView.findViewById<TextView>(R.id.manual_text)
        manualText.text = String.format(
            getString(R.string.please_select_option_for),
            adapter.documentFilterList?.get(pos)?.firstName,
            adapter.documentFilterList?.get(pos)?.lastName,
        )
        val cancelText = dialogView.findViewById<TextView>(R.id.cancel_txt)
        // Each button cancels the dialog and ends the blur before acting, so the screen is
        // unblurred before the edit screen opens or the delete runs.
        cancelText.setOnClickListener {
            dialog.cancel()
            blurDialogEngine.onDismiss()
        }
        dialogView.findViewById<MaterialButton>(R.id.edit).setOnClickListener {
            dialog.cancel()
            blurDialogEngine.onDismiss()
            moveToEditContactFragment(pos)
        }
        dialogView.findViewById<MaterialButton>(R.id.delete).setOnClickListener {
            dialog.cancel()
            blurDialogEngine.onDismiss()
            deleteRecipient(pos)
        }
        // The blur is applied just before the dialog shows, with the fragment's retainInstance
        // value passed to the engine.
        blurDialogEngine.onResume(retainInstance)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Shows the activity's action bar on every resume; nothing happens when there is no
        // activity or no action bar.
        val supportActionBar = (activity as AppCompatActivity?)?.supportActionBar
        supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The engine is detached through its getter before the field is nulled, so this order is
        // required. Afterwards the binding, dialog and preference getters all throw.
        blurDialogEngine.onDetach()
        _blurDialogEngine = null
        _dialog = null
        _sharedPref = null
    }

    /**
     * The four type labels must match the buttonName argument exactly. The popup keys are prefixes
     * to which the user id is appended. The numeric constants are compared against recipients'
     * tagIds.
     */
    companion object {
        private const val FLIKBOOK_TYPE = "Send Your Flikbook"
        private const val LETTER_TYPE = "Write Your Letter"
        private const val PHOTO_TYPE = "Select Photos"
        private const val POSTCARD_TYPE = "Build Postcard"

        private const val IS_ANONYMOUS = "isAnonymous"
        private const val PREF_USER_ID = "pref_user_id"
        private const val REGISTRATION_LANDING_PAGE = "registrationLandingPage"

        private const val IS_RED_FLAG_FLIKBOOK_POPUP_SHOWN = "IsRedFlagFlikbookPopupShown"
        private const val IS_RED_FLAG_LETTER_POPUP_SHOWN = "IsRedFlagLetterPopupShown"
        private const val IS_RED_FLAG_PHOTO_PACKAGE_POPUP_SHOWN = "IsRedFlagPhotoPackagePopupShown"
        private const val IS_RED_FLAG_POSTCARD_POPUP_SHOWN = "IsRedFlagPostcardPopupShown"

        private const val SCANNING_TAG = 287
        private const val PHOTO_FLAG = 285
        private const val LETTER_FLAG = 284
        private const val FLIKBOOK_FLAG = 286
        private const val POSTCARD_FLAG = 283
    }
}
