/*
 * Edits a stored sender (return) address. onViewCreated fills five text fields from the "address"
 * argument and wires a state picker that reports back under the "KEY" fragment result. The save
 * button validates the fields, then either builds an UpdateAddress or a SaveReturnAddressRequest
 * and hands it to AccountSettingViewModel. A lifecycle-bound collector on the matching view model
 * flow closes the screen on success or shows a Snackbar on error. The button shows progress and is
 * disabled from the tap until displayButton restores it or the screen closes. Binding access is
 * valid only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.address

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentEditSenderContactBinding
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class EditSenderContactFragment (
): Hilt_EditSenderContactFragment() {

    /**
     * Nulled in onDestroyView so the view hierarchy is not held after the view is gone; read it
     * through binding, which throws when it is null.
     */
    private var _binding: FragmentEditSenderContactBinding? = null
    private val viewModel: AccountSettingViewModel by viewModels()

    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var address: Address? = null
    /**
     * Zero means no state has been picked on this screen, and the save logic tests for exactly
     * that.
     */
    var stateId = 0 //state Id that is used to identify a selected state
    /**
     * Both jobs are kept so a later save tap cancels the earlier collector instead of leaving two
     * collectors reacting to the same flow.
     */
    private var updateAddressJob: Job? = null
    private var saveJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditSenderContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument holds no address, every field below gets null text and both ids passed
        // to setupSaveAddress come from a null address.
        address = requireArguments().getParcelable("address")
        setupStateFragment()
        binding.returnAddText.setText(address?.addressName)
        binding.sAddText.setText(address?.streetAddress)
        binding.cityText.setText(address?.city)
        binding.stateText.setText(address?.state)
        binding.zipCodeText.setText(address?.zipCode)
        // The picker sends a State under "state"; a null id is stored as 0, which the save logic
        // treats the same as no pick.
        setFragmentResultListener("KEY") { reqKey, bundle ->
            if (reqKey == "KEY") {

                val results = bundle.getParcelable<State>("state")
                if (results != null) {

                    //set the state text to the picked state from the list
                    binding.stateText.setText(results.name)

                    //set global stateId value so that it can be used to identify the state when needed
                    stateId = results.id ?: 0

                }
            }
        }
        // The state id is passed as text, so a null stateId arrives as "null" rather than "" and
        // takes the saveAddress branch.
        setupSaveAddress(address?.addressId, address?.stateId.toString())

    }

    private fun setupSaveAddress(addressId: Int?, stateId:String) {
        binding.btnSaveAddress.setOnClickListener {
            // The button is disabled as soon as it is tapped, so every outcome that keeps this
            // screen open must call displayButton to enable it again.
            binding.btnSaveAddress.showProgress{
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
            it.isEnabled = false

            //get all windows fields content for validation
            val addressName = binding.returnAddText.text?.trim().toString()
            val streetAddress = binding.sAddText.text?.trim().toString()
            val city = binding.cityText.text.toString().trim()
            val state = binding.stateText.text.toString().trim()
            val zipCode = binding.zipCodeText.text.toString().trim()

            ///Validate fields
            var isAddressNameEmpty = false
            var isStreetAddressEmpty = false
            var isCityEmpty = false
            var isStateEmpty = false
            var isZipCodeEmpty = false

            when {
                addressName.isBlank() -> {
                    binding.returnAddName.error = getString(R.string.address_name_required)
                    isAddressNameEmpty = true
                }
                else -> binding.returnAddName.error = ""
            }

            when {
                streetAddress.isBlank() -> {
                    binding.passLayout.error = getString(R.string.address_required)
                    isStreetAddressEmpty = true
                }
                else -> binding.passLayout.error = ""
            }

            when {
                city.isBlank() -> {
                    binding.cityLayout.error = getString(R.string.city_required)
                    isCityEmpty = true
                }
                else -> binding.cityLayout.error = ""
            }

            when {
                state.isBlank() -> {
                    binding.stateLayout.error = getString(R.string.state_required)
                    isStateEmpty = true
                }
                else -> binding.stateLayout.error = ""
            }

            when {
                zipCode.isBlank() -> {
                    binding.zipCodeLayout.error = getString(R.string.zip_code_required)
                    isZipCodeEmpty = true
                }
                else -> binding.zipCodeLayout.error = ""
            }

            // True only when none of the five fields is blank after trimming.
            val areAllFieldsCorrect = (!isAddressNameEmpty && !isStreetAddressEmpty && !isCityEmpty && !isStateEmpty && !isZipCodeEmpty)
            if(!areAllFieldsCorrect){
                displayButton(true, R.string.save_address)
            }else{
                //logic to determine which save method to use
                //if address ID is zero or no state ID is provided
                if (addressId == 0 || stateId == "") {
                    // Checks the picked state, the field, not the stateId parameter, which this
                    // branch has already found empty or tied to id 0.
                    if (this.stateId != 0) {
                        updateAddress(
                            addressName,
                            streetAddress,
                            zipCode,
                            city,
                            state,
                            id = this.stateId
                        )
                    } else {
                        // Re-enables the button because no request is sent on this path.
                        displayButton(true, R.string.save_address)
                        val errorMsg = getString(R.string.state_facilitiy_error_msg)
                        displayErrorMessage(errorMsg)
                    }
                }
                else {
                    try {
                        // A state picked here (the field) wins over the address's own (the parameter).
                        // toInt throws NumberFormatException for non-numeric text such as "null";
                        // the catch below restores the button and shows a message.
                        saveAddress(addressId ?: 0, addressName, streetAddress, city, if (this.stateId != 0) this.stateId else stateId.toInt(), state, zipCode)
                    } catch (e: java.lang.Exception) {
                        // Validation passed but no request was made, so the button is restored
                        // here as well.
                        e.printStackTrace()
                        displayButton(true, R.string.save_address)
                        displayErrorMessage(getString(R.string.state_facilitiy_error_msg))
                    }
                }

            }

        }
    }

    private fun setupStateFragment(){
        // Shows SelectStateFragment over flFragment in the activity's fragment manager on finger
        // release. Returning false lets the EditText handle the touch as it normally would.
        binding.stateText.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP){
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.flFragment, SelectStateFragment())
                    .addToBackStack(SelectStateFragment::class.java.name)
                    .commit()
            }
            false
        }
    }

    private fun updateAddress(
        addressName: String,
        streetAddress: String,
        zipCode: String,
        city: String,
        stateName: String,
        id: Int
    ) {
        // The state carries both the picked id and the name shown in the field.
        val address = UpdateAddress(
            city = city,
            name = addressName,
            postalCode= zipCode,
            state = com.solrirex.flikshop.data.model.address.State(id, stateName),
            street = streetAddress
        )
        // The request is sent before collection starts; viewModel.updateAddress is what this
        // method reads for the outcome.
        viewModel.updateAddress(address)

        updateAddressJob?.cancel()
        // launchWhenResumed pauses collection while the fragment is not resumed, so UI calls
        // inside run only while the view is on screen.
        updateAddressJob = lifecycleScope.launchWhenResumed {
            viewModel.updateAddress.collect {
                // Loading emissions are ignored. A non-null success closes the screen, and a blank
                // error is dropped without a message.
                if(!it.isLoading){
                    if(it.success != null){
                        requireActivity().onBackPressed()
                        displayButton(true, R.string.save_address)
                    } else {
                        it.error?.let { errorMsg ->
                            if(errorMsg.isBlank()) return@let
                            displayErrorMessage(errorMsg)
                            displayButton(true, R.string.save_address)
                        }
                    }
                }
            }
        }
    }

    /**
     * The stateId parameter is already resolved by the caller, either the picked id or the
     * address's own id converted to an Int.
     */
    private fun saveAddress(addressId: Int, addressName: String, streetAddress:String,
                            city:String, stateId: Int, stateName: String, zipCode: String) {
        // Sent with the fixed type "ReturnAddress" and the given addressId, so this path is used
        // only when an id and a state id are already known.
        viewModel.saveAddress(
            SaveReturnAddressRequest(
                "ReturnAddress",
                addressId,
                0,
                addressName,
                null,
                streetAddress,
                zipCode,
                city,
                com.solrirex.flikshop.data.model.moe.State(stateId,stateName)
            )
        )

        //collect data from the Flow that was set from the ViewModel
        saveJob?.cancel()
        saveJob = lifecycleScope.launchWhenResumed {
            // Reads saveAddressShared, the flow separate from updateAddress, with the same filter
            // on loading.
            viewModel.saveAddressShared.collect {
                if(!it.isLoading){
                    // success here is a Boolean, unlike the nullable success in updateAddress. The
                    // button is not restored on success because the screen is closing.
                    if (it.success){
                        requireActivity().onBackPressed()

                    } else {
                        // A blank error leaves the button as it is, with no message shown.
                        it.error?.let {error ->
                            if(error.isBlank()) return@let
                            displayErrorMessage(error)
                            displayButton(true, R.string.save_address)
                        }
                    }
                }
            }
        }

    }

    /**
     * Removes the progress indicator, sets the button label to the text resource, and sets enabled
     * to active; every caller here passes true.
     */
    fun displayButton(active: Boolean, text: Int) {
        binding.btnSaveAddress.hideProgress(text)
        binding.btnSaveAddress.isEnabled = active
    }

    fun displayErrorMessage(errorMsg: String) {
        // Anchoring to the save button places the Snackbar above it, so the button stays visible.
        val snackBar = Snackbar.make(binding.btnSaveAddress, errorMsg, Snackbar.LENGTH_SHORT)
        snackBar.setAnchorView(binding.btnSaveAddress)
        snackBar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point any access through binding throws until onCreateView inflates a new
        // view.
        _binding = null
    }
}
