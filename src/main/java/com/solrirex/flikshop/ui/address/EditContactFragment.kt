/*
 * Edits a saved recipient in one of two modes: a facility mode, where a state and a facility are
 * picked through SelectStateFragment and SelectFacilityFragment, and a manual mode with street,
 * city, state and zip fields. setupRecipientSection fills the form from the "recipients" argument
 * and picks the mode. isManualAddress then records that mode for the save button, the state result
 * listener and the checkbox. Picks come back as fragment results under "KEY" and "key_facility"
 * and are kept in result, stateId and location. On save, validate or validateRecipient builds a
 * Recipient, and doSaveRecipient sends it to AddressBookViewModel and watches
 * updateRecipientsShared to close the screen or show the failure.
 */
package com.solrirex.flikshop.ui.address

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.guestUser.State as RecipientState
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentEditContactBinding
import com.solrirex.flikshop.ui.common.SelectFacilityFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt injects this fragment; the view model comes from viewModels(), so it is scoped to the
 * fragment and outlives each view.
 */
@AndroidEntryPoint
class EditContactFragment : Hilt_EditContactFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws IllegalStateException whenever
     * it is read outside that window.
     */
    private var _binding: FragmentEditContactBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    /**
     * Created in onCreateView; it blurs the screen behind the manual-address warning dialog while
     * that dialog shows.
     */
    private var blurDialogEngine: BlurDialogEngine? = null
    private val blurDialog: BlurDialogEngine get() = blurDialogEngine ?: error("Cannot access blurDialogEngine because it is null")
    /**
     * Built in onViewCreated from alert_address_recipients and shown when the manual checkbox is
     * ticked.
     */
    private var _dialog: AlertDialog? = null
    private val dialog get() = _dialog ?: error("Cannot access dialog because it is null")
    /**
     * The recipient passed in as the "recipients" argument; its id and stored location are reused
     * when saving.
     */
    private var recipient: Recipient? = null
    /**
     * Assigned only in validateRecipient, so reading it before a facility-mode save throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastName: String
    /**
     * true selects the manual form and validate, false the facility form and validateRecipient; it
     * also decides which field a returned state fills.
     */
    private var isManualAddress: Boolean? = false
    /**
     * Id of the chosen state, 0 when none; passed to the facility picker and written into a manual
     * save.
     */
    private var stateId: Int = 0
    private val viewModel: AddressBookViewModel by viewModels()
    /**
     * Last state returned by the state picker; it is also stored in viewModel.mState at the end of
     * onViewCreated.
     */
    private var result: State? = null
    /**
     * State list from the view model, used to turn a stored state id into a name.
     */
    internal var states: List<State>? = null
    /**
     * Facility returned under "key_facility"; when set, it replaces the recipient's stored
     * location in a facility-mode save.
     */
    private var location: Facility? = null
    /**
     * Collector of the save outcome; doSaveRecipient cancels the previous one so a repeated save
     * does not leave two collectors reacting.
     */
    private var saveJob: Job? = null

    init {
        // launchWhenCreated on the fragment's own lifecycle starts collecting before any view
        // exists, so states can be filled before setupRecipientSection looks names up;
        // filterNotNull skips null emissions.
        lifecycleScope.launchWhenCreated {
            viewModel.statesState.filterNotNull().collect {
                states = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditContactBinding.inflate(inflater)

        // The engine needs the activity and is rebuilt with every view; onDestroy detaches it.
        blurDialogEngine = BlurDialogEngine(requireActivity())
        blurDialog.apply {
            setBlurRadius(8)
            setDownScaleFactor(8f)
            debug(false)
            setBlurActionBar(true)
            setUseRenderScript(true)
        }

        return binding.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val builder = AlertDialog.Builder(requireContext())
        // Inflated with a null parent because the view is handed to the AlertDialog, not attached
        // to this layout.
        val dialogView = layoutInflater.inflate(R.layout.alert_address_recipients, null)


        builder
            .setCancelable(true)
            .setOnCancelListener {
                blurDialog.onDismiss()
            }
        builder.setView(dialogView)
        _dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.background_transparant)

        // Cancel and the confirm button both only close the dialog and clear the blur; confirming
        // does not change the mode, which the checkbox has already switched.
        val cancel = dialogView.findViewById<TextView>(R.id.cancel_txt)
        cancel?.setOnClickListener {
            dialog.cancel()
            blurDialog.onDismiss()
        }

        val confirm = dialogView.findViewById<MaterialButton>(R.id.i_understand)
        confirm?.setOnClickListener {
            dialog.cancel()
            blurDialog.onDismiss()
        }

        // Shows the saving spinner and disables the button until displayButton restores it after a
        // failed check or failed save; on success the screen is popped instead.
        binding.btnAddMessage.setOnClickListener {
            binding.btnAddMessage.showProgress {
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
            it.isEnabled = false

            if (isManualAddress == true) {
                validate()
            } else if (isManualAddress == false) {
                validateRecipient()
            }
        }

        // Ticking shows the blurred warning dialog and swaps to the manual fields; unticking swaps
        // back without a dialog. The hidden group keeps whatever was typed into it.
        binding.editManualCheckbox.setOnClickListener {
            if (binding.editManualCheckbox.isChecked) {
                blurDialog.onResume(retainInstance)
                dialog.show()
                isManualAddress = true
                binding.manualGroup.visibility = View.VISIBLE
                binding.recipientGroup.visibility = View.GONE
            } else {
                isManualAddress = false
                binding.recipientGroup.visibility = View.VISIBLE
                binding.manualGroup.visibility = View.GONE
            }
        }

        // Acts on ACTION_UP so one tap opens one picker, and returning false lets the view still
        // handle the touch. This picker is added without a tag, so the reuse lookup used by
        // editStateText does not find it.
        binding.stateManualText.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isManualAddress = true
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.flFragment, SelectStateFragment())
                    .addToBackStack(SelectStateFragment::class.java.name)
                    .commit()
            }
            false
        })

        // stateId limits the facility picker to the current state. A picker already found by tag
        // is only shown again, keeping the arguments it was created with.
        binding.editFacilityText.setOnClickListener {
            val fragment = SelectFacilityFragment().apply {
                arguments = bundleOf("facilityStateId" to stateId)
            }
            val fragmentTag = SelectFacilityFragment::class.java.name
            requireActivity().supportFragmentManager.apply {
                findFragmentByTag(fragmentTag)?.also {
                    beginTransaction()
                        .show(it)
                        .commit()
                } ?: beginTransaction()
                    .add(R.id.flFragment, fragment, fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commit()
            }
        }

        // Reuses a state picker already in the manager under this tag; otherwise adds a new one on
        // the back stack over flFragment.
        binding.editStateText.setOnClickListener {
            val fragmentTag = SelectStateFragment::class.java.name
            requireActivity().supportFragmentManager.apply {
                findFragmentByTag(fragmentTag)?.also {
                    beginTransaction()
                        .show(it)
                        .commit()
                } ?: beginTransaction()
                    .add(R.id.flFragment, SelectStateFragment(), fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commit()
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.statesState.filterNotNull().collect {
                states = it
            }
        }

        // getParcelable returns null when the bundle has no "recipients" entry, which
        // setupRecipientSection treats as a new, empty form.
        recipient = requireArguments().getParcelable("recipients")
        setupRecipientSection(recipient)

        // State picks arrive under "KEY". In manual mode the name goes to stateManualText. In
        // facility mode the facility text is cleared, since a facility from the earlier state no
        // longer fits, and the name goes to editStateText. Either way stateId follows the pick,
        // and a state without an id gives 0.
        setFragmentResultListener("KEY") { key_state, bundle ->

            if (key_state == "KEY") {
                result = bundle.getParcelable("state")

                if (isManualAddress == true) {
                    result?.let {
                        isManualAddress = true
                        binding.stateManualText.setText(it.name)
                        stateId = it.id ?: 0
                    }
                } else if (isManualAddress == false) {
                    result?.let {
                        binding.editFacilityText.setText("")
                        binding.editStateText.setText(it.name)
                        stateId = it.id ?: 0
                    }
                }
            }
        }

        // On a first view both ids are null, so the facility listener is registered. When mState
        // holds a different id than result, the facility text is cleared and no facility listener
        // is added. Storing result afterwards gives the next view creation something to compare
        // against.
        if (viewModel.mState.value?.id != result?.id) {
            binding.editFacilityText.setText("")
        } else {
            setFragmentResultListener("key_facility") { request, bundle ->
                val facility = bundle.getParcelable<Facility>("facility")

                if (request == "key_facility") {
                    location = facility
                    binding.editFacilityText.setText(location?.name)
                }
            }
        }

        viewModel.mState.value = result
    }

    /**
     * Three cases: a recipient with a named location opens in facility mode; one without a
     * location name opens in manual mode with its address spread over the fields; no recipient
     * opens an empty facility form.
     */
    private fun setupRecipientSection(recipient: Recipient?) {
        val firstName = recipient?.firstName ?: ""
        val lastName = recipient?.lastName ?: ""
        // Missing names become empty strings, so the name field is filled through the format
        // string even for a null recipient.
        binding.recipientName.setText(getString(R.string.first_and_last_name, firstName, lastName))
        binding.idText.setText(recipient?.identifier)
        binding.unitText.setText(recipient?.unitHousingNumber)
        // Taken from the stored location so the facility picker and a manual save start with the
        // saved state; 0 when there is none.
        stateId = recipient?.location?.state?.id ?: 0
        if (recipient != null && !recipient.location?.name.isNullOrBlank()) {
            isManualAddress = false
            binding.editManualCheckbox.isChecked = false
            binding.recipientGroup.visibility = View.VISIBLE
            binding.manualGroup.visibility = View.GONE
            // If states has not been received yet, find is not run and the state field is set to
            // null text.
            val state = states?.find { it.id == recipient.location?.state?.id }
            binding.editStateText.setText(state?.name)
            binding.editFacilityText.setText(recipient.location?.name)
        } else if (recipient != null && recipient.location?.name.isNullOrBlank()) {
            isManualAddress = true
            binding.editManualCheckbox.isChecked = true
            binding.recipientGroup.visibility = View.GONE
            binding.manualGroup.visibility = View.VISIBLE

            // Address
            val address = recipient.location?.street
            binding.streetAddressText.apply {
                // A stored street such as "12 Main St, Apt 4" fills street "12 Main St" and
                // optional line "Apt 4"; text after a second comma stays in the optional line.
                if (address?.contains(",") == true) {
                    val addresses = address.split(",", limit = 2)
                    setText(addresses[0])
                    binding.streetAddressOptionalText.setText(addresses[1].trim())
                } else {
                    setText(address)
                }
            }

            binding.cityText.setText(recipient.location?.city)
            val state = states?.find { it.id == recipient.location?.state?.id }
            binding.stateManualText.setText(state?.name)
            binding.zipCodeText.setText(recipient.location?.postalCode)
        } else {
            isManualAddress = false
            binding.editManualCheckbox.isChecked = false
            binding.recipientGroup.visibility = View.VISIBLE
            binding.manualGroup.visibility = View.GONE
        }
    }

    /**
     * hideProgress swaps the spinner for the given string resource; active chooses whether the
     * button can be tapped again.
     */
    internal fun displayButton(active: Boolean, text: Int) {
        binding.btnAddMessage.hideProgress(text)
        binding.btnAddMessage.isEnabled = active
    }

    internal fun displayMessage(successMsg: String) {
        // Anchored to the button so the snackbar appears above it instead of covering it.
        val snackBar = Snackbar.make(binding.btnAddMessage, successMsg, Snackbar.LENGTH_SHORT)
        snackBar.anchorView = binding.btnAddMessage
        snackBar.show()
    }

    /**
     * Manual-mode save. Every field is checked before deciding, so all empty required fields show
     * their error at once, and a filled field has any earlier error cleared.
     */
    private fun validate() {
        var recipient = Recipient(null, null, null, null, null, null, null, null, null, null)
        val location = Location(null, null, null, null, null, null, null, null, null)
        val state = RecipientState(null, null)

        val fullName = binding.recipientName.text?.trim()
        val recipientName = fullName.toString()

        val units = binding.unitText.text?.trim()
        val unit = units.toString()

        val streetAddress = binding.streetAddressText.text?.trim()
        val street = streetAddress.toString()

        val streetAddressOptional = binding.streetAddressOptionalText.text?.trim()
        val streetAddressOptionalText = streetAddressOptional.toString()

        val city = binding.cityText.text.toString().trim()
        val id = binding.idText.text.toString().trim()
        val stateName = binding.stateManualText.text.toString().trim()
        val zipCode = binding.zipCodeText.text.toString().trim()

        // A non-empty optional part is joined back as "street, optional": "12 Main St" and "Apt 4"
        // give "12 Main St, Apt 4", the form that setupRecipientSection splits.
        val newStreetAddress = if (streetAddressOptionalText.length > 0)
            "$street, $streetAddressOptionalText" else street

        var error = false

        if (recipientName.isBlank()) {
            binding.recipientNameLayout.error = getString(R.string.recipient_name_required)
            error = true
        } else {
            binding.recipientNameLayout.error = ""
        }

        if (newStreetAddress.isBlank()) {
            binding.streetAddressLayout.error = getString(R.string.street_address_name_required)
            error = true
        } else {
            binding.streetAddressLayout.error = ""
        }

        if (city.isBlank()) {
            binding.cityLayout.error = getString(R.string.city_name_required)
            error = true
        } else {
            binding.cityLayout.error = ""
        }

        if (stateName.isBlank()) {
            binding.stateManualLayout.error = getString(R.string.state_name_required)
            error = true
        } else {
            binding.stateManualLayout.error = ""
        }

        if (zipCode.isBlank()) {
            binding.zipCodeLayout.error = getString(R.string.zipcode_name_required)
            error = true
        } else {
            binding.zipCodeLayout.error = ""
        }

        if (!error) {
            // Keeps the existing recipient id so the save updates that recipient; a missing id
            // becomes 0.
            if (this.recipient != null) {
                recipient = recipient.copy(id = this.recipient?.id ?: 0)
            }
            // The whole name goes into firstName here and lastName is left null. The location is
            // marked "Custom" and carries stateId as its state id.
            recipient = recipient.copy(
                firstName = recipientName,
                identifier = id,
                unitHousingNumber = unit,
                type = "2",
                location = location.copy(
                    type = "Custom",
                    street = newStreetAddress,
                    city = city,
                    postalCode = zipCode,
                    state = state.copy(
                        id = stateId
                    )
                )
            )

            if (recipient.location?.state?.id == null) {
                displayButton(true, R.string.save_recipient)
                val msg = getString(R.string.state_facilitiy_error_msg)
                displayMessage(msg)
            } else {
                doSaveRecipient(recipient)
            }
        } else {
            displayButton(true, R.string.save_recipient)
        }
    }

    /**
     * Facility-mode save. Only the name gets a field error; a blank state or facility shows the
     * state/facility snackbar instead.
     */
    private fun validateRecipient() {
        var recipient = Recipient(null, null, null, null, null, null, null, null, null, null)
        var location = Location(null, null, null, null, null, null, null, null, null)
        var state = RecipientState(null, null)

        val fullName = binding.recipientName.text?.trim()
        val recipientName = fullName.toString()

        val ids = binding.idText.text?.trim()
        val id = ids.toString()

        val units = binding.unitText.text.toString().trim()
        val unit = units

        val stateName = binding.editStateText.text.toString().trim()
        val facilityName = binding.editFacilityText.text.toString().trim()

        var error = false

        if (recipientName.isBlank()) {
            binding.recipientNameLayout.error = getString(R.string.recipient_name_required)
            error = true
        } else {
            binding.recipientNameLayout.error = ""
        }

        if (stateName.isBlank() || facilityName.isBlank()) {
            error = true
        }

        if (!error) {
            if (this.recipient != null) {
                recipient = recipient.copy(id = this.recipient?.id ?: 0)
            }

            val splitName = recipientName.split(' ')
            // "Ann Lee" gives first "Ann", last "Lee"; "Ann B Lee" gives last "B Lee", and "Cher"
            // gives an empty last name.
            lastName = if (recipientName.contains(" ")) recipientName.substringAfter(' ').trim() else ""
            recipient = recipient.copy(
                firstName = splitName[0],
                identifier = id,
                lastName = lastName,
                sortOrder = 0,
                type = "2",
                unitHousingNumber = unit
            )

            val facility = this.location
            if (facility != null) {
                location = location.copy(
                    city = facility.city,
                    id = facility.id,
                    postalCode = facility.postalCode,
                    street = facility.street,
                    type = "2"
                )
            }

            // A selected facility takes precedence over the recipient's stored location
            val selectedFacility = this.location
            if (selectedFacility != null) {
                state = state.copy(id = selectedFacility.state?.id)
                location = location.copy(
                    city = selectedFacility.city,
                    id = this.location?.id,
                    postalCode = selectedFacility.postalCode,
                    street = selectedFacility.street,
                    type = "2"
                )
            } else {
                // With no facility picked, the stored location and its state id are reused, so an
                // unchanged recipient keeps its facility; a new recipient without a pick gets a
                // null state id.
                if (this.recipient != null) {
                    state = state.copy(id = this.recipient?.location?.state?.id)
                    this.recipient?.location?.let {
                        location = location.copy(
                            city = it.city,
                            id = it.id,
                            postalCode = it.postalCode,
                            street = it.street,
                            type = "2"
                        )
                    }
                }
            }

            recipient = recipient.copy(
                location = location.copy(
                    state = state
                )
            )

            // A null state id, for example no facility picked and no stored location, stops the
            // save with the snackbar and re-enables the button.
            if (recipient.location?.state?.id == null) {
                displayButton(true, R.string.save_recipient)
                val msg = getString(R.string.state_facilitiy_error_msg)
                displayMessage(msg)
            } else {
                doSaveRecipient(recipient)
            }
        } else {
            val msg = getString(R.string.state_facilitiy_error_msg)
            displayMessage(msg)
            displayButton(true, R.string.save_recipient)
        }
    }

    /**
     * A null recipient sends no update but still starts the collector. Results with isLoading true
     * are ignored. Success pops the screen through onBackPressed, and a non-empty failure is shown
     * and re-enables the button.
     */
    private fun doSaveRecipient(recipient: Recipient?) {
        if (recipient != null) {
            viewModel.updateRecipients(recipient)
        }

        saveJob?.cancel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        saveJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.updateRecipientsShared.collect { state ->
                if (!state.isLoading) {
                    if (state.success == true) {
                        requireActivity().onBackPressed()
                    } else if (state.failure?.isNotEmpty() == true) {
                        displayMessage(state.failure)
                        displayButton(true, R.string.save_recipient)
                    }
                }
            }
        }
    }

    /**
     * The engine and dialog are released in onDestroy; the engine may be null here when the view
     * was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        blurDialogEngine?.onDetach()
        blurDialogEngine = null
        _dialog = null
    }
}
