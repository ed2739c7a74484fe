/*
 * Edits an existing recipient or creates a new one, with two address modes: a facility chosen by
 * state, or a manual street address. onCreateView reads the recipient from the navigation
 * arguments. onViewCreated waits for the state list, fills the form, and listens for results that
 * picker screens write into this back-stack entry's saved state. On save, the form is checked in
 * the active mode and turned into a Recipient. A Recipient with an id is updated; one without an
 * id is added. Shared fields (isManualAddress, newState and the two jobs) carry the mode, the
 * chosen state and the active result collector between these steps.
 */
package com.solrirex.flikshop.ui.address

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentNewRecipientBinding
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt entry point, so viewModels() below can supply a Hilt-injected AddressBookViewModel scoped
 * to this fragment.
 */
@AndroidEntryPoint
class NewRecipientFragment : Hilt_NewRecipientFragment() {

    /**
     * Scoped to this fragment, so mState and the shared result flows last as long as the fragment,
     * not just its view.
     */
    private val viewModel: AddressBookViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentNewRecipientBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException(
        "Cannot access binding because it is null. Is the view visible?"
    )

    /**
     * Filled from the navigation arguments; onViewCreated reads recipient at once, so the fragment
     * needs arguments that carry a non-null editRecipient.
     */
    private var _recipient: Recipient? = null
    private val recipient get() = _recipient ?: throw IllegalStateException(
        "Cannot access recipient because it is null."
    )

    /**
     * Set only when the view model emits a non-null list; setupRecipientSection looks up state
     * names in it.
     */
    private var _states: List<State>? = null
    private val states get() = _states ?: throw IllegalStateException(
        "Cannot access states because it is null."
    )

    /**
     * Chooses which check runs on save: validate() when true, validateRecipient() when false. It
     * is written by the switch, the state-field taps, the saved-state results and
     * setupRecipientSection.
     */
    private var isManualAddress = false
    /**
     * State id used for a manual address; 0 stands for no state known.
     */
    private var newState = 0
    /**
     * Each save cancels the previous job before starting a new one, so one collector at most
     * reacts to results.
     */
    private var updateJob: Job? = null
    private var saveJob: Job? = null

    /**
     * Assigned in both check methods just before it is used to build the Recipient.
     */
    private lateinit var lastName: String

    /**
     * The activity's toolbar, found in displayToolbar; onDestroy touches it only if it was ever
     * assigned.
     */
    lateinit var toolbar: MaterialToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNewRecipientBinding.inflate(inflater)
        // With no arguments at all, _recipient stays null and the recipient getter throws later.
        _recipient = arguments?.let { NewRecipientFragmentArgs.fromBundle(it).editRecipient }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the manual-mode state from the stored location, for example 12 when the location's
        // state id is 12, and 0 when there is none.
        newState = recipient.location?.state?.id ?: 0

        // filterNotNull skips the empty start value. Each later emission replaces states and fills
        // the form again from the recipient.
        lifecycleScope.launchWhenCreated {
            viewModel.statesState.filterNotNull().collect { response ->
                _states = response
                // The recipient's state is named from this list, so the section is filled once it has loaded.
                setupRecipientSection(recipient)
            }
        }

        // Keeps isManualAddress in step with the "manualAddress" value stored in this back-stack
        // entry's saved state.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("manualAddress")
            ?.observe(viewLifecycleOwner) { manualAddress ->
                isManualAddress = manualAddress
            }

        // Handles a state picked on the state screen, and fills whichever section the current mode
        // selects.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<State>("state")
            ?.observe(viewLifecycleOwner) { state ->
            if (isManualAddress) {
                // Manual mode shows the state name and stores its id in newState, using 0 when the
                // id is null.
                binding.manualRecipientSwitch.isChecked = true
                isManualAddress = true
                binding.manualGroup.visibility = View.VISIBLE
                binding.recipientGroup.visibility = View.GONE
                binding.manualStateText.setText(state.name)
                newState = state.id ?: 0
            } else {
                // Facility mode shows the state name, loads facilities for its id and turns on the
                // facility picker.
                binding.manualRecipientSwitch.isChecked = false
                isManualAddress = false
                binding.manualGroup.visibility = View.GONE
                binding.recipientGroup.visibility = View.VISIBLE
                binding.recipientStateText.setText(state.name)
                state.id?.let { viewModel.facility(it) }

                setupFacilityFragment()

                // The last chosen state is compared before it is replaced. For example, previous
                // id 5 and new id 7 clears the facility text; the same id 5 keeps it and fills it
                // from any "facility" result.
                val curState = viewModel.mState.value
                if (curState?.id != state.id) {
                    binding.recipientFacilityText.setText("")
                } else {
                    // If coming from facility fragment
                    findNavController()
                        .currentBackStackEntry
                        ?.savedStateHandle
                        ?.getLiveData<Facility>("facility")
                        ?.observe(viewLifecycleOwner) { location ->
                            binding.recipientFacilityText.setText(location.name)
                        }
                }
                // Stored after the comparison, so the next returned state is compared against this
                // choice.
                viewModel.mState.value = state
            }
        }

        // Only swaps the mode and which group is visible; values already typed in either group are
        // kept.
        binding.manualRecipientSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isManualAddress = true
                binding.manualGroup.visibility = View.VISIBLE
                binding.recipientGroup.visibility = View.GONE
            } else {
                isManualAddress = false
                binding.manualGroup.visibility = View.GONE
                binding.recipientGroup.visibility = View.VISIBLE
            }
        }

        // Counts a release as a tap on the end drawable (index 2) when rawX is at least right
        // minus the drawable's width. For example, right 1000 with a 48-wide icon means rawX of
        // 952 or more. The field must have an end drawable.
        binding.recipientStateText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (binding.recipientStateText.right - binding.recipientStateText.compoundDrawables[2].bounds.width())) {
                    // The mode is set before navigating and sent as the argument, so a state that
                    // comes back is applied to the facility section.
                    isManualAddress = false
                    findNavController().navigate(
                        NewRecipientFragmentDirections.actionNewRecipientFragmentToSelectStateFragment4(
                            isManualAddress
                        )
                    )
                }
            }
            // Returning false lets the field also handle the touch normally, for focus and cursor.
            false
        }

        // Same tap test as the facility-mode state field; here the manual flag is set to true and
        // passed on.
        binding.manualStateText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (binding.manualStateText.right - binding.manualStateText.compoundDrawables[2].bounds.width())) {
                    isManualAddress = true
                    findNavController().navigate(
                        NewRecipientFragmentDirections.actionNewRecipientFragmentToSelectStateFragment4(
                            isManualAddress
                        )
                    )
                }
            }
            false
        }

        // The save button is wired last, after the listeners that set the mode it reads.
        setupSaveRecipientButton()
    }

    override fun onResume() {
        // Runs on every resume, because another screen may have changed the shared toolbar.
        displayToolbar()
        super.onResume()
    }

    private fun displayToolbar() {
        // Init toolbar
        (parentFragment as NavHostFragment?)?.requireActivity()?.let {
            toolbar = it.findViewById(R.id.toolbar)
        }

        toolbar.title = getText(R.string.edit_recipient_title)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            toolbar.resources,
            R.drawable.ic_arrow_back_black_24dp,
            null
        )
        toolbar.setTitleTextAppearance(toolbar.context, R.style.ChildToolbarStyle)
    }

    /**
     * The facility picker listener is installed only here, which is reached when a state comes
     * back in facility mode. Uses the same end-drawable tap test as the state fields.
     */
    private fun setupFacilityFragment() {
        binding.recipientFacilityText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (binding.recipientFacilityText.right - binding.recipientFacilityText.compoundDrawables[2].bounds.width())) {
                    findNavController().navigate(
                        R.id.action_newRecipientFragment_to_selectFacilityFragment
                    )
                }
            }
            false
        }
    }

    /**
     * Picks the mode from the stored location. A non-blank location name means facility mode,
     * showing the state and facility names. A recipient with a blank or null name gets manual mode
     * with the address fields filled. A null recipient gets facility mode with those fields left
     * empty. A null last name shows as "".
     */
    private fun setupRecipientSection(recipient: Recipient?) {
        with(binding) {
            // Recipient Name Text
            recipientNameText.setText(
                String.format(
                    getString(R.string.recipient_name),
                    recipient?.firstName,
                    recipient?.lastName ?: ""
                )
            )

            // Unique Identifier Text
            recipientIdText.setText(recipient?.identifier)

            // Housing Number Text
            recipientHousingText.setText(recipient?.unitHousingNumber)

            // Update state and facility text
            if (recipient?.location?.name != null && !recipient.location?.name.isNullOrBlank()) {
                isManualAddress = false
                binding.manualRecipientSwitch.isChecked = false
                binding.manualGroup.visibility = View.GONE
                binding.recipientGroup.visibility = View.VISIBLE
                // Looks up the state name by id in the loaded list; an id not in the list leaves
                // the field empty.
                val state = states.firstOrNull {
                    it.id == recipient.location?.state?.id
                }
                binding.recipientStateText.setText(state?.name)
                binding.recipientFacilityText.setText(recipient.location?.name)
            } else if ((recipient?.location?.name == null || recipient.location?.name.isNullOrBlank()) && recipient != null) {
                isManualAddress = true
                binding.manualRecipientSwitch.isChecked = true
                binding.manualGroup.visibility = View.VISIBLE
                binding.recipientGroup.visibility = View.GONE
                binding.manualStreetAddressText.setText(recipient?.location?.street)
                binding.manualCityText.setText(recipient?.location?.city)
                val state = states.firstOrNull {
                    it.id == recipient?.location?.state?.id
                }
                binding.manualStateText.setText(state?.name)
                binding.manualZipCodeText.setText(recipient?.location?.postalCode)
            } else {
                isManualAddress = false
                binding.manualRecipientSwitch.isChecked = false
                binding.manualGroup.visibility = View.GONE
                binding.recipientGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun setupSaveRecipientButton() {
        with(binding) {
            // Ties the progress button to this fragment's lifecycle; attachTextChangeAnimator
            // animates its text changes.
            this@NewRecipientFragment.bindProgressButton(saveRecipientButton)
            saveRecipientButton.attachTextChangeAnimator()
            saveRecipientButton.setOnClickListener {
                // Each tap shows progress and disables the button. Check failures and save
                // failures enable it again through displayButton(true, ...).
                saveRecipientButton.showProgress {
                    buttonTextRes = R.string.saving
                    progressColor = Color.WHITE
                }
                it.isEnabled = false
                if (isManualAddress) {
                    validate()
                } else {
                    validateRecipient()
                }
            }
        }
    }

    /**
     * Picks update or add by id: a recipient with an id is updated, and one without an id is
     * added. Each collector ignores loading emissions, goes back on success, and on a non-empty
     * failure shows it and enables the button again.
     */
    private fun saveRecipient(recipient: Recipient) {
        // Update an existing recipient, otherwise add a new one
        if (recipient.id != null) {
            viewModel.updateRecipients(recipient)
            // Observe the update result
            updateJob?.cancel()
            // This collector starts once the fragment is created; the add collector in
            // addRecipients starts only once it is resumed.
            updateJob = lifecycleScope.launchWhenCreated {
                viewModel.updateRecipientsShared.collect { saveRequest ->
                    if (!saveRequest.isLoading) {
                        if (saveRequest.success == true) {
                            // Save was successful
                            findNavController().navigateUp()
                        } else if (saveRequest.failure?.isNotEmpty() == true) {
                            // Save was not successful
                            displayMessage(saveRequest.failure)
                            displayButton(true, R.string.save_recipient)
                        }
                    }
                }
            }
        } else {
            addRecipients(recipient)
        }
    }

    private fun addRecipients(recipient: Recipient) {
        // The save is requested before collection starts, so the outcome is read from
        // saveRecipientsShared afterwards.
        viewModel.onSaveClicked(recipient)
        // Observe the save result
        saveJob?.cancel()
        saveJob = lifecycleScope.launchWhenResumed {
            viewModel.saveRecipientsShared.collect { saveRequest ->
                if (!saveRequest.isLoading) {
                    if (saveRequest.success == true) {
                        // Save was successful
                        findNavController().navigateUp()
                    } else if (saveRequest.failure?.isNotEmpty() == true) {
                        // Save was not successful
                        displayMessage(saveRequest.failure)
                        displayButton(true, R.string.save_recipient)
                    }
                }
            }
        }
    }

    /**
     * The snackbar is anchored to the save button so it appears above it.
     */
    internal fun displayMessage(text: String) {
        Snackbar.make(
            binding.saveRecipientButton,
            text,
            Snackbar.LENGTH_SHORT
        ).apply {
            anchorView = binding.saveRecipientButton
        }.show()
    }

    /**
     * The isLoading argument becomes the button's enabled state; every caller passes true to
     * enable it again. hideProgress puts back the given text.
     */
    internal fun displayButton(isLoading: Boolean, saveRecipientTxt: Int) {
        with(binding) {
            saveRecipientButton.hideProgress(saveRecipientTxt)
            saveRecipientButton.isEnabled = isLoading
        }
    }

    /*
    * Manually adding address
     */
    private fun validate() {
        // Checks the manual address. Each required field that is blank gets an error and a flag;
        // the rest have their errors cleared, so every error shows at once. The Recipient is built
        // from all-null templates only when no flag is set.
        val recipient = Recipient(null, null, null, null, null, null, null, null, null, null)
        val location = Location(null, null, null, null, null, null, null, null, null)
        // Template state whose id is replaced with newState.
        val state = com.solrirex.flikshop.data.model.guestUser.State(0, null)

        val recipientName = binding.recipientNameText.text?.trim().toString()
        val housingNumber = binding.recipientHousingText.text?.trim().toString()
        val streetAddress = binding.manualStreetAddressText.text?.trim().toString()
        val cityName = binding.manualCityText.text.toString().trim()
        val stateName = binding.manualStateText.text.toString().trim()
        val zipCode = binding.manualZipCodeText.text.toString().trim()

        var nameFlag = 0
        var streetFlag = 0
        var cityFlag = 0
        var stateFlag = 0
        var zipCodeFlag = 0

        if (recipientName.isBlank()) {
            binding.recipientNameLayout.error = getString(R.string.recipient_name_required)
            nameFlag = 1
        } else {
            binding.recipientNameLayout.error = ""
        }
        if (streetAddress.isBlank()) {
            binding.manualStreetAddressLayout.error = getString(R.string.street_address_name_required)
            streetFlag = 1
        } else {
            binding.manualStreetAddressLayout.error = ""
        }
        if (cityName.isBlank()) {
            binding.manualCityLayout.error = getString(R.string.city_name_required)
            cityFlag = 1
        } else {
            binding.manualCityLayout.error = ""
        }
        if (stateName.isBlank()) {
            binding.manualStateLayout.error = getString(R.string.state_name_required)
            stateFlag = 1
        } else {
            binding.manualStateLayout.error = ""
        }
        if (zipCode.isBlank()) {
            binding.manualZipCodeLayout.error = getString(R.string.zipcode_name_required)
            zipCodeFlag = 1
        } else {
            binding.manualZipCodeLayout.error = ""
        }

        if (nameFlag == 0 && streetFlag == 0 && cityFlag == 0 && stateFlag == 0 && zipCodeFlag == 0) {
            // The first space-separated word becomes firstName and the trimmed rest becomes
            // lastName. For example, "Ann  Lee" splits to ["Ann", "", "Lee"], giving "Ann", and
            // substringAfter gives " Lee", trimmed to "Lee". A single word "Ann" gives lastName
            // "".
            val nameArray = recipientName.split(" ")

            if (recipientName.contains(" ")) {
                lastName = recipientName.substringAfter(' ').trim()
            } else {
                lastName = ""
            }

            // The id is copied from the recipient being edited, so saveRecipient updates when it
            // is set and adds when it is null.
            val finalForm = recipient.copy(
                id = this@NewRecipientFragment.recipient.id,
                firstName = nameArray[0],
                lastName = lastName,
                identifier = binding.recipientIdText.text?.trim().toString(),
                unitHousingNumber = housingNumber,
                type = "2",
                location = location.copy(
                    name = "Custom",
                    street = streetAddress,
                    city = cityName,
                    postalCode = zipCode,
                    state = state.copy(
                        id = newState
                    )
                )
            )

            // A null state id stops the save with the state/facility message and enables the
            // button again.
            if (finalForm.location?.state?.id == null) {
                displayButton(true, R.string.save_recipient)
                displayMessage(getString(R.string.state_facilitiy_error_msg))
            } else {
                saveRecipient(finalForm)
            }
        } else {
            // Errors are already shown on the fields, so only the button needs enabling again.
            displayButton(true, R.string.save_recipient)
        }
    }

    /**
     * Checks the facility address. Name, state text and facility text must be non-blank. The
     * location is taken from the edited recipient, with its name set to "2". The state id is
     * copied from that location's state; the state and facility text fields are checked only for
     * being non-blank.
     */
    private fun validateRecipient() {
        val recipient = Recipient(null, null, null, null, null, null, null, null, null, null)
        // A recipient with no location falls back to an all-null Location, so its state id is null
        // and the check below shows the message.
        val location = this@NewRecipientFragment.recipient.location ?: Location(null, null, null, null, null, null, null, null, null)
        val state = com.solrirex.flikshop.data.model.guestUser.State(null, null)

        val recipientName = binding.recipientNameText.text?.trim().toString()
        val housingNumber = binding.recipientHousingText.text.toString().trim()
        val stateName = binding.recipientStateText.text.toString().trim()
        val facilityName = binding.recipientFacilityText.text.toString().trim()

        var nameFlag = 0
        var stateFlag = 0
        var facilityFlag = 0

        if (recipientName.isBlank()) {
            binding.recipientNameLayout.error = getString(R.string.recipient_name_required)
            nameFlag = 1
        } else {
            binding.recipientNameLayout.error = ""
        }
        if (stateName.isBlank()) {
            binding.recipientStateLayout.error = getString(R.string.state_required)
            stateFlag = 1
        } else {
            binding.recipientStateLayout.error = ""
        }
        if (facilityName.isBlank()) {
            binding.recipientFacilityLayout.error = getString(R.string.facility_required)
            facilityFlag = 1
        } else {
            binding.recipientFacilityLayout.error = ""
        }

        if (nameFlag == 0 && stateFlag == 0 && facilityFlag == 0) {
            // Same name split as in validate(): the first word becomes firstName and the trimmed
            // rest becomes lastName.
            val nameArray = recipientName.split(" ")

            if (recipientName.contains(" ")) {
                lastName = recipientName.substringAfter(' ').trim()
            } else {
                lastName = ""
            }

            // Fields not listed here stay null from the template recipient.
            val finalForm = recipient.copy(
                id = this@NewRecipientFragment.recipient.id,
                firstName = nameArray[0],
                lastName = lastName,
                identifier = binding.recipientIdText.text?.trim().toString(),
                unitHousingNumber = housingNumber,
                type = "2",
                sortOrder = 0,
                location = location.copy(
                    id = location.id,
                    street = location.street,
                    postalCode = location.postalCode,
                    city = location.city,
                    name = "2",
                    state = state.copy(
                        id = location.state?.id
                    )
                )
            )

            // For example, a recipient whose stored location has no state gets the message and no
            // save.
            if (finalForm.location?.state?.id == null) {
                displayButton(true, R.string.save_recipient)
                displayMessage(getString(R.string.state_facilitiy_error_msg))
            } else {
                saveRecipient(finalForm)
            }
        } else {
            displayButton(true, R.string.save_recipient)
        }
    }

    /**
     * After this, binding, recipient and states throw until the next onCreateView sets them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _recipient = null
        _states = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the home title style on the shared toolbar, but only if displayToolbar ever
        // found it.
        if (::toolbar.isInitialized) toolbar.setTitleTextAppearance(context, R.style.HomeToolbarStyle)
    }
}
