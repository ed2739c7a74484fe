/*
 * Lets the user enter a recipient and save it through AddressBookViewModel, either by picking a
 * state and then a facility from selector screens or by typing a manual street address. The manual
 * checkbox swaps the two input groups and sets isManualAddress, which later decides which
 * validator the save button runs and which field a returned state fills. Selector fragments are
 * stacked on top of this one and send their choices back as fragment results under "KEY" and
 * "key_facility", which update stateId and mlocation. A validator builds a Recipient with its
 * Location and State; addRecipients then starts the save and watches the shared save state to
 * close the screen or show the error.
 */
package com.solrirex.flikshop.ui.address

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentAddContactBinding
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

@AndroidEntryPoint
class AddContactFragment : Hilt_AddContactFragment() {
    private lateinit var lastname: String
    /**
     * Set in onCreateView and cleared in onDestroyView; code reads it through binding, which
     * throws outside that window.
     */
    private var _binding: FragmentAddContactBinding? = null
    /**
     * Last State returned by the state selector; null until one is picked.
     */
    private var result: State? = null
    private var _blurDialogEngine: BlurDialogEngine? = null
    private var _dialog: AlertDialog? = null
    /**
     * True in manual-address mode and false in facility mode; the save click runs a validator only
     * for these two values.
     */
    private var isManualAddress: Boolean? = false
    /**
     * Facility chosen in the selector; validate() copies its street, city, postal code, id and
     * state id into the Location.
     */
    private var mlocation: Facility? = null
    /**
     * Id of the chosen state, 0 meaning none; the facility picker refuses to open while it is 0.
     */
    private var stateId = 0
    /**
     * Collector of the current save attempt, kept so a new save can cancel the previous one.
     */
    private var saveJob: Job? = null
    var states: List<State>? = null
    private val viewModel: AddressBookViewModel by viewModels()
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private val blurDialogEngine: BlurDialogEngine
        get() = _blurDialogEngine ?: throw IllegalStateException("Cannot access blurDialogEngine because it is null")
    private val dialog: AlertDialog
        get() = _dialog ?: throw IllegalStateException("Cannot access dialog because it is null")

    /**
     * Runs at construction, but lifecycleScope.launchWhenCreated suspends the block until the
     * fragment reaches CREATED, then keeps the latest non-null state list in states.
     */
    init {
        lifecycleScope.launchWhenCreated {
            viewModel.statesState.filterNotNull().collect {
                states = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddContactBinding.inflate(inflater)
        // Blur settings: radius 8 on a bitmap scaled down by 8, covering the action bar too and
        // using RenderScript.
        val engine = BlurDialogEngine(requireActivity())
        engine.setBlurRadius(8)
        engine.setDownScaleFactor(8.0f)
        engine.debug(false)
        engine.setBlurActionBar(true)
        engine.setUseRenderScript(true)
        _blurDialogEngine = engine
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSelectStateFragment()
        setupManualSelectStateFragment()
        binding.apply {
            // Checking the box blurs the screen, shows the explanation dialog and shows the manual
            // fields; unchecking returns to the recipient and facility fields.
            manualCheckbox.setOnClickListener {
                if (manualCheckbox.isChecked) {
                    blurDialogEngine.onResume(retainInstance)
                    showDialog()
                    isManualAddress = true
                    manualGroup.visibility = View.VISIBLE
                    recipientGroup.visibility = View.GONE
                } else {
                    isManualAddress = false
                    manualGroup.visibility = View.GONE
                    recipientGroup.visibility = View.VISIBLE
                }
            }
            // The button shows a progress label and is disabled until a validator or the save
            // result re-enables it through displayButton.
            saveAddress.setOnClickListener {
                binding.saveAddress.showProgress {
                    buttonTextRes = R.string.saving
                    progressColor = Color.WHITE
                }
                it.isEnabled = false
                if (isManualAddress == true) {
                    validateManualRecipient()
                } else if (isManualAddress == false) {
                    validate()
                }
            }

            lifecycleScope.launchWhenCreated {
                viewModel.statesState.filterNotNull().collect {
                    states = it
                }
            }
            // A state picked in SelectStateFragment arrives here as the parcelable "state" and
            // goes to the field of the current mode.
            setFragmentResultListener("KEY") { reqKey, bundle ->
                if (reqKey == "KEY") {
                    result = bundle.getParcelable("state")
                    if (result != null) {
                        if (isManualAddress == true) {
                            isManualAddress = true
                            binding.stateManualText.setText(result?.name)
                            this@AddContactFragment.stateId = result?.id ?: 0
                        } else if (isManualAddress == false) {
                            // In facility mode a new state discards the chosen facility, because
                            // that facility may belong to the state picked before.
                            result?.let { state ->
                                binding.facilityText.setText("")
                                mlocation = null
                                binding.stateText.setText(state.name)
                                this@AddContactFragment.stateId = state.id ?: 0
                            }
                        }
                    }
                }
            }
            // Whether the facility listener is registered depends on the state the view model held
            // compared with result when the view is created; if they differ, the facility text is
            // cleared instead.
            setupSelectFacilityFragment()
            if (viewModel.mState.value?.id != result?.id) {
                facilityText.setText("")
            } else {
                setFragmentResultListener("key_facility") { reqKey, bundle ->
                    val facility = bundle.getParcelable<Facility>("facility")
                    if (reqKey == "key_facility") {
                        mlocation = facility
                        facilityText.setText(facility?.name)
                    }
                }
            }
            // Stores the current selection so the comparison above can be made the next time this
            // view is created.
            viewModel.mState.value = result
        }
    }

    /**
     * Builds the manual-address notice from alert_address_recipients; both its buttons cancel it
     * and remove the blur started before it was shown.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        builder
            .setCancelable(true)
            .setOnCancelListener {
                blurDialogEngine.onDismiss()
            }
        val view = inflater.inflate(R.layout.alert_address_recipients, null)
        builder.setView(view)
        // Cancel
        val neutralBtn: TextView = view.findViewById(R.id.cancel_txt)
        neutralBtn.setOnClickListener {
            dialog.cancel()
            blurDialogEngine.onDismiss()
        }
        // I understand
        val positiveBtn: MaterialButton = view.findViewById(R.id.i_understand)
        positiveBtn.setOnClickListener {
            dialog.cancel()
            blurDialogEngine.onDismiss()
        }
        // The created dialog is kept in _dialog so the button listeners, which run later, can
        // reach it through dialog.
        _dialog = builder.create()
        dialog.show()
    }


    private fun setupSelectFacilityFragment() {
        // Opens the facility selector for the current state by passing stateId as
        // "facilityStateId".
        binding.facilityText.setOnClickListener {
            if (stateId == 0) {
                Toast.makeText(requireContext(), R.string.state_required, Toast.LENGTH_SHORT).show()
            } else {
                // The selector is added on top of this fragment in flFragment and put on the back
                // stack, so Back returns here with the form still filled in.
                val fragment = SelectFacilityFragment()
                val args = Bundle()
                args.putInt("facilityStateId", stateId)
                fragment.arguments = args
                (requireActivity()).supportFragmentManager.beginTransaction()
                    .add(R.id.flFragment, fragment)
                    .addToBackStack(SelectFacilityFragment().javaClass.name)
                    .commit()
            }
        }
    }

    private fun setupSelectStateFragment() {
        // Opens the state selector when the finger is lifted; returning false leaves the touch to
        // the field's own handling.
        binding.stateText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
                (requireActivity()).supportFragmentManager.beginTransaction().add(R.id.flFragment, SelectStateFragment())
                    .addToBackStack(SelectStateFragment().javaClass.name).commit()
            false
        }
    }

    private fun setupManualSelectStateFragment() {
        binding.stateManualText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Setting manual mode before opening the selector makes the returned state go into
                // stateManualText.
                isManualAddress = true
                (requireActivity()).supportFragmentManager.beginTransaction().add(R.id.flFragment, SelectStateFragment())
                    .addToBackStack(SelectStateFragment().javaClass.name).commit()
            }
            false
        }
    }

    /**
     * Checks the manual fields, showing an error on each blank required field and clearing it on
     * the others, and only when all pass builds a recipient with a custom location and the chosen
     * stateId.
     */
    private fun validateManualRecipient() {

        var isError = 0
        var resident = Recipient(null, null, null, null, null, null, null, null, null, null)
        var location = Location(null, null, null, null, null, null, null, null, null)
        var mState = com.solrirex.flikshop.data.model.guestUser.State(null, null)

        val firstName = binding.recipientName.text?.trim().toString()
        val unitNumber = binding.unitText.text?.trim().toString()
        val idNum = binding.idText.text?.trim().toString()
        val streetName = binding.streetAddressText.text?.trim().toString()
        val streetOptName = binding.streetAddressOptionalText.text?.trim().toString()
        val city = binding.cityText.text.toString().trim()
        val state = binding.stateManualText.text.toString().trim()
        val zipCode = binding.zipCodeText.text.toString().trim()

        // The optional line is appended after a comma: "12 Main St" and "Apt 4" give "12 Main St,
        // Apt 4".
        val streetString = when {
            streetOptName.isNullOrEmpty() -> streetName
            else -> {
                "$streetName, $streetOptName"
            }
        }


        if (firstName.isBlank()) {
            binding.recipientNameLayout.error = getString(R.string.recipient_name_required)
            isError++
        } else binding.recipientNameLayout.error = ""

        if (streetString.isBlank()) {
            binding.streetAddressLayout.error = getString(R.string.street_address_name_required)
            isError++
        } else binding.streetAddressLayout.error = ""

        if (city.isBlank()) {
            binding.cityLayout.error = getString(R.string.city_name_required)
            isError++
        } else binding.cityLayout.error = ""

        if (state.isBlank()) {
            binding.stateManualLayout.error = getString(R.string.state_name_required)
            isError++
        } else binding.stateManualLayout.error = ""

        if (zipCode.isBlank()) {
            binding.zipCodeLayout.error = getString(R.string.zipcode_name_required)
            isError++
        } else binding.zipCodeLayout.error = ""

        // isError counts failed fields; any failure just re-enables the button so the user can
        // correct and retry.
        if (isError == 0) {
            // The first word is the first name and the rest, trimmed, is the last name: "Jane Ann
            // Doe" gives "Jane" and "Ann Doe", "Jane  Doe" gives "Jane" and "Doe", and "Jane"
            // gives an empty last name.
            val name = firstName.split(" ").toTypedArray()
            if (firstName.contains(" ")) {
                lastname = firstName.substringAfter(' ').trim()
            } else
                lastname = ""
            resident = resident.copy(firstName = name[0])
            resident =
                resident.copy(lastName = lastname).copy(identifier = idNum)
                    .copy(unitHousingNumber = unitNumber).copy(type = "2")

            // Manual addresses get location type "Custom", while facility locations get type "2"
            // in validate().
            location = location.copy(type = "Custom").copy(street = streetString)
                .copy(city = city).copy(postalCode = zipCode)

            // The state id comes from stateId, which the state selector set through the "KEY"
            // result.
            val finalResident: Recipient = resident.copy(location = location.copy(state = mState.copy(id = stateId)))
            if (finalResident.location?.state?.id == null) {
                displayButton(true, R.string.save_recipient)
                val message = getString(R.string.state_facilitiy_error_msg)
                displayMessage(message)
            } else {
                addRecipients(finalResident)
            }
        } else {
            displayButton(true, R.string.save_recipient)
        }
    }

    /**
     * Checks the name and state fields for facility mode, then builds the recipient with its
     * location copied from the chosen facility.
     */
    private fun validate() {
        binding.apply {
            var isError = 0
            var resident = Recipient(null, null, null, null, null, null, null, null, null, null)
            var location = Location(null, null, null, null, null, null, null, null, null)
            var mState = com.solrirex.flikshop.data.model.guestUser.State(null, null)
            val fullName = recipientName.text?.trim().toString()
            val idNum = idText.text?.trim().toString()
            val unitNum = unitText.text.toString().trim()
            val state = stateText.text.toString().trim()

            if (fullName.isBlank()) {
                recipientNameLayout.error = getString(R.string.recipient_name_required)
                isError++
            } else recipientNameLayout.error = ""

            if (state.isBlank()) {
                stateLayout.error = getString(R.string.state_required)
                isError++
            } else stateLayout.error = ""

            if (isError == 0) {
                val name = fullName.split(" ").toTypedArray()
                if (fullName.contains(" ")) {
                    lastname = fullName.substringAfter(' ').trim()
                } else lastname = ""
                resident = resident.copy(firstName = name[0])
                resident = resident.copy(lastName = lastname).copy(identifier = idNum)
                    .copy(unitHousingNumber = unitNum).copy(type = "2")

                // Each location field is read from mlocation, so with no facility chosen they are
                // all null, including the state id.
                location = location.copy(street = mlocation?.street)
                    .copy(postalCode = mlocation?.postalCode)
                    .copy(city = mlocation?.city).copy(type = "2").copy(id = mlocation?.id)
                    .copy(state = mState.copy(id = mlocation?.state?.id))
                resident = resident.copy(location = location)
                // A null state id means no facility was chosen; the user gets an error message and
                // the button back instead of a save.
                if (resident.location?.state?.id == null) {
                    displayButton(true, R.string.save_recipient)
                    val message = getString(R.string.state_facilitiy_error_msg)
                    displayMessage(message)
                } else {
                    addRecipients(resident)
                }
            } else {
                displayButton(true, R.string.save_recipient)
            }
        }
    }

    /**
     * Asks the view model to save, then watches saveRecipientsShared for the result of this
     * attempt.
     */
    private fun addRecipients(address: Recipient?) {
        address?.let { resident1 ->
            viewModel.onSaveClicked(resident1)
            // Cancelling the earlier collector keeps one listener, so an outcome is not handled
            // twice after repeated saves.
            saveJob?.cancel()
            // launchWhenResumed pauses collection while the fragment is not resumed, so results
            // are acted on only when the view is on screen.
            saveJob = lifecycleScope.launchWhenResumed {
                viewModel.saveRecipientsShared.collect { state ->
                    if (state.isLoading) {
                        return@collect
                    }
                    // On success the screen is left through the back action, returning to the
                    // previous entry on the back stack.
                    if (state.success == true) {
                        requireActivity().onBackPressed()
                        return@collect
                    }
                    // Only a non-empty failure message is shown; the button is then re-enabled for
                    // another try.
                    if (state.failure != null && state.failure.length > 0) {
                        displayMessage(state.failure)
                        displayButton(true, R.string.save_recipient)
                    }
                }
            }
        }
    }

    /**
     * Takes the progress indicator off the save button, restores the label from the given string
     * resource and sets whether it can be pressed.
     */
    fun displayButton(active: Boolean, text: Int) {
        binding.apply {
            saveAddress.hideProgress(text)
            saveAddress.isEnabled = active
        }
    }

    /**
     * Anchoring to the save button places the snackbar above it rather than over it.
     */
    fun displayMessage(message: String) {
        val snackBar = Snackbar.make(binding.saveAddress, message, Snackbar.LENGTH_SHORT)
        snackBar.anchorView = binding.saveAddress
        snackBar.show()
    }

    /**
     * The view's resources are released here; after this, using binding, blurDialogEngine or
     * dialog throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Detaches the blur engine from the activity before the reference is dropped, so it has to
        // be recreated in the next onCreateView.
        blurDialogEngine.onDetach()
        _blurDialogEngine = null
        _dialog = null
    }
}
