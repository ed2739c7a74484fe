/*
 * Collects the user's full name and return address, then saves them in two chained server calls.
 * Continue checks five fields and that a state was picked, then sends a profile update with the
 * first and last name split from the full name. Only after that update succeeds does it send the
 * address. The state picker returns its choice as a fragment result under "KEY", which fills the
 * state text and `stateId`. `fromHome`, read from the arguments, decides whether screens are
 * opened with `navigateToFragment` on the activity or with this fragment's `NavController`.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.State
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.databinding.FragmentReturnAddressBinding
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.utils.navigateToFragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

private const val DRAWABLE_RIGHT = 2

@AndroidEntryPoint
class ReturnAddressFragment : Hilt_ReturnAddressFragment() {

    private var address: Address? = null
    /**
     * Read from the `from_home` argument; when true the back arrow is hidden, and both the state
     * picker and the finished flow use `navigateToFragment` instead of the nav graph.
     */
    var fromHome = false
    /**
     * Taken from the `post_type` argument and passed on to `AddressBookFragment` as `buttonName`.
     */
    var postType: String? = null

    private var _binding: FragmentReturnAddressBinding? = null
    private val binding get() = _binding ?:throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")


    private val viewModel: AccountSettingViewModel by viewModels()

    /**
     * Reset on every `addUserName` call, so a name without a space clears any earlier last name.
     */
    private var lastName: String = ""

    /**
     * Each job is cancelled before a new collector starts, so a second tap on Continue leaves one
     * collector per flow instead of two.
     */
    private var changePasswordJob: Job? = null
    private var updateAddressJob: Job? = null

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    /**
     * Zero means no state has been picked; Continue refuses to submit while it is zero, even if
     * the state text field is filled.
     */
    var stateId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentReturnAddressBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup for the state picker
        setupStatePicker()
        setupUpdateReturnAddress()

        val bundle = arguments

        // The result bundle holds a `states.State` under "state"; if it is missing, the field gets
        // a null name and `stateId` falls back to 0, which blocks submission.
        setFragmentResultListener("KEY") { key, bundle ->
            if (key == "KEY") {
                val state = bundle.getParcelable<com.solrirex.flikshop.data.model.states.State>("state")
                binding.editState.setText(state?.name)
                stateId = state?.id ?: 0
            }
        }

        // Without arguments `fromHome` stays false and the back arrow gets no click listener.
        bundle?.let {
            fromHome = it.getBoolean("from_home")
            postType = it.getString("post_type")

            // Set up the back navigation
            if (fromHome) {
                binding.backArrow.root.visibility = View.GONE
            } else {
                binding.backArrow.btnBack.setOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }

    // This is the method used to validate and save the user data to the server
    private fun setupUpdateReturnAddress() {

        // Every field is checked before deciding, so all errors show at once. For example, a blank
        // city and a blank zip code give `hasError` 2, and the button is restored without a
        // request.
        binding.btnContinue.setOnClickListener {

            var hasError = 0
            binding.btnContinue.showProgress {
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
            it.isEnabled = false // Disable the button

            val addressName = binding.editTextFullName.text?.trim().toString()
            val streetAddress = binding.editTextStreetAddress.text?.trim().toString()
            val zipCode = binding.editTextZipCode.text.toString().trim()
            val city = binding.editTextCity.text.toString().trim()
            val stateName = binding.editState.text.toString().trim()

            if (addressName.isBlank()) {
                binding.fullName.error = getString(R.string.address_name_required)
                hasError++
            } else {
                binding.fullName.error = ""
            }
            if (streetAddress.isBlank()) {
                binding.etStreetAddress.error = getString(R.string.address_required)
                hasError++
            } else {
                binding.etStreetAddress.error = ""
            }
            if (city.isBlank()) {
                binding.city.error = getString(R.string.city_required)
                hasError++
            } else {
                binding.city.error = ""
            }
            if (stateName.isBlank()) {
                binding.state.error = getString(R.string.state_required)
                hasError++
            } else {
                binding.state.error = ""
            }
            if (zipCode.isBlank()) {
                binding.zipCode.error = getString(R.string.zip_code_required)
                hasError++
            } else {
                binding.zipCode.error = ""
            }

            // If it has no error, you want to make post request to the server
            if (hasError == 0) {

                // We want to check to make sure the state has been selected
                // before we make the request

                if (stateId == 0) {
                    val message = getString(R.string.state_facilitiy_error_msg)
                    displayErrorMessage(message)
                    displayButton(R.string.continue_text)
                } else {
                    // Save the data the the server
                    addUserName(addressName, streetAddress, zipCode, city, stateName, stateId)
                }

            } else {
                // Display the button again
                displayButton(R.string.continue_text)
            }

        }

    }

    /**
     * Sends the profile update through `viewModel.changePassword` with the id, user name, email,
     * country code and phone number stored in preferences, then collects `changePasswordShared`.
     * Only a success state moves on to the address save, and the button stays in progress until
     * that save ends.
     */
    private fun addUserName(
        addressName: String,
        streetAddress: String,
        zipCode: String,
        city: String,
        stateName: String,
        stateId: Int
    ) {

        // we need to get the first name and last name from the address name
        // we get the first word as the first name and the rest as the last name
        val splitWords = addressName.split(' ')

        lastName = ""

        // Everything after the first word is kept. "Mary Ann Smith" gives first name "Mary" and
        // last name "Ann Smith"; "Cher" gives an empty last name.
        if (addressName.contains(" ")) {
             // Everything after the first space is trimmed, so "Mary  Smith" with two spaces still
             // gives the last name "Smith".
             lastName = addressName.substringAfter(' ').trim()
        }

        // Falls back to -99 when no user id is stored.
        val id = sharedPref.getInt("pref_id", -99)
        val firstName = splitWords[0]
        val userName = sharedPref.getString("pref_user_name", "")
        val email = sharedPref.getString("pref_user_email", "")
        val countryCode = sharedPref.getString("pref_user_country_code", "")
        val phoneNumber = sharedPref.getString("pref_user_phone_number", "")


        val updateRequest = UpdateProfileRequest(
            id,
            userName,
            email,
            firstName,
            lastName,
            countryCode,
            phoneNumber,
            "",
            ""
        )

        viewModel.changePassword(updateRequest)

        changePasswordJob?.cancel()
        // Collection runs only while the fragment is resumed; loading states are ignored, and an
        // error restores the button.
        changePasswordJob = lifecycleScope.launchWhenResumed {
            viewModel.changePasswordShared.collect{state ->

                when {
                    state.isLoading -> {
                    }

                    state.success -> {
                        // Save the address
                        updateAddressFirstTime(addressName, streetAddress, zipCode, city, stateName, stateId)
                    }

                    !state.error.isNullOrBlank() -> {
                        displayErrorMessage(state.error)
                        displayButton(R.string.continue_text)
                    }
                }
            }

        }

    }

    /**
     * Builds the request in `UpdateAddress` order (city, name, zip code, state, street), with the
     * picked id and the typed state name. On a non-null `success` it restores the button and
     * navigates, and on an error it shows the message.
     */
    fun updateAddressFirstTime(
        addressName: String,
        streetAddress: String,
        zipCode: String,
        city: String,
        stateName: String,
        stateId: Int
    ) {
        val state = State(stateId, stateName)
        val addressRequest = UpdateAddress(city, addressName, zipCode, state, streetAddress)

        viewModel.updateAddress(addressRequest)

        updateAddressJob?.cancel()
        updateAddressJob = lifecycleScope.launchWhenResumed {
            viewModel.updateAddress.collect {state ->
                when{

                    state.isLoading -> {
                    }

                    state.success != null -> {
                        displayButton(R.string.continue_text)

                        // From home, opens the address book with `buttonName` set to `postType`
                        // and `from_home` false; otherwise follows the nav graph to the profile
                        // picture screen.
                        if (fromHome){
                            val bundle = Bundle().apply {
                                putString("buttonName", postType)
                                putBoolean("from_home", false)
                            }
                            val destination = AddressBookFragment().apply {
                                arguments = bundle
                            }
                            navigateToFragment(destination, requireActivity())
                        }else {
                            findNavController().navigate(R.id.action_returnAddressFragment_to_addProfilePictureFragment)
                        }
                    }
                    !state.error.isNullOrBlank() -> {
                        displayErrorMessage(state.error)
                        displayButton(R.string.continue_text)
                    }
                }
            }
        }
    }

    fun displayErrorMessage(errorMsg: String) {
        val snackBar =
            Snackbar.make(binding.btnContinue, errorMsg, Snackbar.LENGTH_SHORT)
        snackBar.anchorView = binding.btnContinue
        snackBar.show()
    }

    /**
     * Opens the state picker when the finger lifts; returning false lets the touch still reach the
     * field's own handling.
     */
    private fun setupStatePicker() {
        binding.editState.setOnTouchListener { _, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                if (fromHome){
                    navigateToFragment(SelectStateFragment(), requireActivity())
                }else {
                    findNavController().navigate(R.id.action_returnAddressFragment_to_stateFragment)
                }
            }
            false
        }
    }

    fun displayButton(text: Int) {
        binding.btnContinue.hideProgress(text)
        binding.btnContinue.isEnabled = true
    }

    /**
     * The action bar is hidden on resume and shown again only when the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        _binding = null
        _sharedPref = null
    }
}
