/*
 * Shows and edits the user's profile and return address on one screen. The user, the address and
 * the picked photo arrive as flows from the activity-scoped AccountSettingViewModel and fill the
 * form. That view model also takes the save requests, and its result flows decide the save
 * button's progress state and the snackbars. One save click compares the form with the last loaded
 * user and address, then sends an address create, an address update or a profile update. The state
 * field opens SelectStateFragment and reads the pick back as a fragment result. The verify buttons
 * request an OTP through SignInViewModel and then go to VerificationFragment.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentProfileBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.ui.register.VerificationFragment
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.navigateToFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Hilt injects both view models with activity scope, so their state outlives this fragment's view
 * and is shared with other fragments of the same activity.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. It is read only through binding, which
     * throws outside that window.
     */
    private var _binding: FragmentProfileBinding? = null
    private val signInViewModel: SignInViewModel by activityViewModels()
    /**
     * Has the same lifetime as _binding. It holds "flikshop.pref", which supplies the user name
     * and country code for profile updates and receives the flags that sendOTP writes.
     */
    private var _sharedPref: SharedPreferences? = null

    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    /**
     * Both flags are reset and recomputed on each save click, and the address flag wins when both
     * are true.
     */
    private var isReturnAddress = false
    private var isUserProfile = false

    /**
     * Base64 of the picked photo, compressed as JPEG at quality 50. It is set only inside a save
     * click and is passed as the image in updateProfile.
     */
    private var imageBase64: String? = null

    private val accountSettingViewModel by activityViewModels<AccountSettingViewModel>()

    /**
     * Replaced on each emission of userState and addressState, null included. The save click
     * compares the form against these values.
     */
    private var user: User? = null
    private var address: Address? = null
    /**
     * Zero means no state is known. It is set from a loaded address or from the picker result, and
     * any address save is refused while it is zero.
     */
    private var stateId = 0
    /**
     * Kept so that the next onResume cancels the earlier photo collector instead of adding
     * another.
     */
    private var photoJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment attaches the returned root itself.
        _binding = FragmentProfileBinding.inflate(inflater)
        // Opened in private mode, so only this app reads these preferences.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls only start collectors. The address collector also installs the save button's
        // click listener, so btnSave does nothing until addressState has emitted once.
        displayAddress()

        displayUser()

        setupProfilePic()

        setupStateChooser()

        binding.apply {
            btnVerifyEmail.setOnClickListener {
                // The literals "Email" and "Sms" are the values sendOTP branches on.
                sendOTP("Email")
            }

            btnVerifyPhone.setOnClickListener {
                sendOTP("Sms")
            }
        }
        // Save's answers are collected once per view, while it is resumed.
        collectUpdateProfile()
        collectCreateAddress()
        collectUpdateAddress()
    }

    private fun updateProfile(
        firstName: String,
        lastName: String,
        mobileNumber: String,
        email: String,
        newPassword: String
    ) {
        // With no user loaded, the id falls back to 0.
        val id = user?.id ?: 0
        // The user name and country code come from preferences, not from the form. The new
        // password is passed as typed, even when empty.
        accountSettingViewModel.updateProfile(
            id,
            sharedPref.getString("pref_user_name", "").toString(),
            email,
            imageBase64,
            firstName,
            lastName,
            mobileNumber,
            sharedPref.getString("pref_user_country_code", "").toString(),
            newPassword
        )
    }

    private fun collectUpdateProfile() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            accountSettingViewModel.updateProfileShared.collect {
                // Loading emissions are ignored, so the button keeps its progress state until a
                // success or a non-blank error arrives.
                if (it.isLoading.not()) {
                    if (it.success == true) {
                        // Clearing the password fields matters because a non-empty new password
                        // alone counts as a profile change, which would resend it on the next
                        // click.
                        binding.newPassText.text?.clear()
                        binding.changePasswordText.text?.clear()
                        binding.cPassText.text?.clear()
                        displayButton(R.string.save)
                        displayMessage(getString(R.string.updated_profile))
                    } else if (it.error?.isNotBlank() == true) {
                        // The same blank check repeats inside, so only a non-blank error shows a
                        // message and re-enables the button.
                        it.error.let {
                            if (it.isNotBlank()) {
                                displayMessage(it)
                                displayButton(R.string.save)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun displayUser() {
        lifecycleScope.launchWhenResumed {
            accountSettingViewModel.userState.collect {
                it.let {
                    user = it
                    binding.profileName.text = String.format(
                        getString(R.string.first_and_last_name),
                        it?.firstName,
                        it?.lastName
                    )
                    binding.firstNameText.setText(it?.firstName)
                    binding.lastNameText.setText(it?.lastName)
                    binding.mobileNumberText.setText(it?.phoneNumber)
                    binding.emailIdText.setText(it?.email)
                    binding.creditText.setText(it?.credits.toString())

                    // The check != false treats a null flag or a null user as confirmed and hides
                    // the verify button. Only an explicit false shows it.
                    if (it?.phoneConfirmed != false) {
                        binding.confirmedTick.visibility = View.VISIBLE
                        binding.btnVerifyPhone.visibility = View.GONE
                    } else {
                        binding.confirmedTick.visibility = View.GONE
                        binding.btnVerifyPhone.visibility = View.VISIBLE
                    }

                    if (it?.emailConfirmed != false) {
                        binding.confirmedTickEmail.visibility = View.VISIBLE
                        binding.btnVerifyEmail.visibility = View.GONE
                    } else {
                        binding.confirmedTickEmail.visibility = View.GONE
                        binding.btnVerifyEmail.visibility = View.VISIBLE
                    }

                    // Only a non-null avatarUrl is loaded. A later photoState value in onResume's
                    // collector can replace the image.
                    if (it?.avatarUrl != null) {
                        displaySelectedImage(it.avatarUrl)
                    }
                }

            }
        }
    }

    private fun setupProfilePic() {
        binding.userProfile.setOnClickListener {
            val bottomSheet = ProfilePicOptionsBottomSheetFragment()
            // Shown in childFragmentManager, so the sheet belongs to this fragment.
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on each return to the screen, and launchWhenResumed jobs stay alive across
        // pauses. Without this cancel, one more collector would pile up on each resume.
        photoJob?.cancel()
        photoJob = lifecycleScope.launchWhenResumed {
            accountSettingViewModel.photoState.collect {
                if (it != null)
                    // The picked Uri is passed to Glide in its string form.
                    displaySelectedImage(it.toString())

            }
        }
    }

    private fun displaySelectedImage(photoPathUri: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so the request stops
        // when the fragment is stopped or destroyed.
        Glide.with(this@ProfileFragment)
            .load(photoPathUri.toString())
            .centerCrop()
            .placeholder(R.drawable.ic_profile_picture)
            .fallback(R.drawable.ic_profile_picture)
            .error(R.drawable.ic_profile_picture)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Sets the default picture directly. Returning false still lets Glide apply
                    // its own error drawable to the target.
                    binding.userProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_profile_picture
                        )
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into userProfile itself.
                    return false
                }
            })
            .into(binding.userProfile)
    }

    private fun setupStateChooser() {
        // A touch listener reacts to the finished tap on ACTION_UP. Returning false still passes
        // the event on to the text field.
        binding.stateText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val selectStateFragment = SelectStateFragment()
                // Replaces the activity's flFragment container and adds the picker to the back
                // stack, so Back returns to this screen.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragment, selectStateFragment)
                    .addToBackStack(selectStateFragment.javaClass.name)
                    .commit()
            }
            return@setOnTouchListener false
        }

        // Listens under "KEY" and reads a Parcelable State stored as "state". A missing state
        // clears the field and resets stateId to 0.
        setFragmentResultListener("KEY") { requestKey: String, bundle: Bundle ->
            if (requestKey == "KEY") {
                val state: State? = bundle.getParcelable("state")
                binding.stateText.setText(state?.name)
                stateId = state?.id ?: 0
            }
        }
    }

    private fun displayAddress() {
        // Plain launch ties this collection to the view's lifecycle, so it keeps running while
        // the fragment is paused.
        viewLifecycleOwner.lifecycleScope.launch {
            accountSettingViewModel.addressState.collect {
                // Stored first, so a later save click compares against this emission even when it
                // is null.
                address = it
                // An address counts as existing only when addressId is non-null and above zero.
                // Otherwise the save button gets the default 0, which leads to the create path.
                if (it?.addressId != null && it.addressId > 0) {
                    binding.apply {
                        // A stored street address is split at its first comma into the two
                        // fields, so "12 Oak St, Apt 4" becomes "12 Oak St" and "Apt
                        // 4"; a street with no comma empties the second field.
                        if (it.streetAddress?.contains(",") == true) {
                            // limit = 2 keeps any later commas in the second part, so "1 Elm, Unit
                            // 2, Rear" gives "1 Elm" and "Unit 2, Rear".
                            val getTwoAddress = it.streetAddress.split(",", limit = 2)
                            sAddText.setText(getTwoAddress[0])
                            sAddTextOptional.setText(getTwoAddress[1].trim())
                        } else {
                            sAddText.setText(it.streetAddress)
                            sAddTextOptional.setText("")
                        }
                        returnAddText.setText(it.addressName)
                        stateText.setText(it.state)
                        cityText.setText(it.city)
                        zipCodeText.setText(it.zipCode)
                        // Each addressState emission that carries an address overwrites any state
                        // picked earlier.
                        this@ProfileFragment.stateId = it.stateId ?: 0
                        // The listener is reinstalled with the current id on each emission, so a
                        // click uses the latest loaded address.
                        setupSaveButton(it.addressId)
                    }
                } else {
                    println("Return Address not found")
                    setupSaveButton()
                }

            }
        }
    }

    private fun sendOTP(notificationType: String) {

        // Before the request is sent, the editor records that this is not a registration and which
        // channel is used. The Sms branch also stores the phone number, and the Email branch puts
        // the email on the editor.
        val editor = sharedPref.edit()
        editor.putBoolean("isRegistration", false)

        if (notificationType == "Sms") {
            editor.putBoolean("phoneNumberBoolean", true).apply()
            editor.putBoolean("emailBoolean", false).apply()
            editor.putString("phoneNumberWithPrefix", user?.phoneNumber).apply()
        } else if (notificationType == "Email") {
            editor.putBoolean("phoneNumberBoolean", false).apply()
            editor.putBoolean("emailBoolean", true).apply()
            editor.putString("pref_user_email", user?.email)
        }

        val id = user?.id ?: 0
        // The OTP request carries the channel, the purpose "Verification" and the user id, which
        // is 0 when no user is loaded.
        signInViewModel.sendOTP(
            OtpRequest(
                notificationType,
                "Verification",
                id
            )
        )
        // Removing the observers before observing again keeps one observer on sendOTP even after
        // repeated taps.
        signInViewModel.sendOTP.removeObservers(viewLifecycleOwner)
        signInViewModel.sendOTP.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isLoading.not()) {
                    // Only a success opens the verification screen. An error just shows a toast
                    // and leaves the user here.
                    if (it.success == true) {
                        Toast.makeText(
                            context,
                            R.string.otp_sent_successfully,
                            Toast.LENGTH_LONG
                        ).show()
                        val verificationFragment = VerificationFragment()
                        navigateToFragment(verificationFragment, requireActivity())
                    } else if (it.error?.isNotEmpty() == true) {
                        Toast.makeText(context, it.error, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    /**
     * With the default 0, the click takes the create-address path.
     */
    private fun setupSaveButton(addressId: Int = 0) {
        // Each call replaces the previous listener, and the lambda keeps the addressId of the call
        // that installed it.
        binding.btnSave.setOnClickListener {
            (it as MaterialButton).showProgress {
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
            it.isEnabled = false
            isReturnAddress = false
            isUserProfile = false

            val returnName = binding.returnAddText.text?.trim().toString()

            var returnStreetAddress = binding.sAddText.text?.trim().toString()
            val returnStreetAddressOptional = binding.sAddTextOptional.text?.trim().toString()
            val returnCity = binding.cityText.text?.trim().toString()
            val returnState = binding.stateText.text.toString().trim()
            val returnZipCode = binding.zipCodeText.text.toString().trim()

            // Rejoins the two street fields with ", " as displayAddress split them. So "12 Oak St"
            // and "Apt 4" become "12 Oak St, Apt 4" and match an unchanged stored street.
            if (returnStreetAddressOptional.isNotEmpty()) {
                returnStreetAddress += ", $returnStreetAddressOptional"
            }

            // Stored values are trimmed and a null counts as empty, so a blank field matches a
            // missing value. The chain stops at the first difference, and every branch sets the
            // same flag.
            if (returnName != address?.addressName.orEmpty().trim()) {
                isReturnAddress = true
            } else if (returnStreetAddress != address?.streetAddress.orEmpty().trim()) {
                isReturnAddress = true
            } else if (returnCity != address?.city.orEmpty().trim()) {
                isReturnAddress = true
            } else if (returnState != address?.state.orEmpty().trim()) {
                isReturnAddress = true
            } else if (returnZipCode != address?.zipCode.orEmpty().trim()) {
                isReturnAddress = true
            }

            val firstName = binding.firstNameText.text?.trim().toString()
            val lastName = binding.lastNameText.text?.trim().toString()
            val mobileNumber = binding.mobileNumberText.text.toString().trim()
            val emailId = binding.emailIdText.text.toString().trim()
            val newPassword = binding.newPassText.text.toString().trim()

            //create image base 64 here
            lifecycleScope.launch {
                // take(1) reads one photoState value and then ends the collection. getBitmap
                // decodes the full image through the content resolver before it is compressed.
                accountSettingViewModel.photoState.take(1).collect {
                    if (it != null) {
                        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                            requireContext().contentResolver,
                            it
                        )
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        val bitmapdata = stream.toByteArray()
                        imageBase64 = Base64.encodeToString(bitmapdata, Base64.DEFAULT)
                    }
                }
            }

            // Profile values are compared untrimmed and against nullable fields. With no user
            // loaded, every field counts as changed.
            if (firstName != user?.firstName) {
                isUserProfile = true
            } else if (lastName != user?.lastName) {
                isUserProfile = true
            } else if (mobileNumber != user?.phoneNumber) {
                isUserProfile = true
            } else if (emailId != user?.email) {
                isUserProfile = true
            } else if (newPassword.isNotEmpty()) {
                isUserProfile = true
            } else if (imageBase64.isNullOrEmpty().not()) {
                isUserProfile = true
            }

            // Address changes come first: when the address and the profile both changed, this
            // click sends only the address request.
            if (isReturnAddress) {
                if (addressId > 0) {
                    // For an existing address, the state id is the loaded address's, or the one
                    // picked since. Zero blocks the save and restores the button.
                    if (stateId == 0) {
                        displayButton(R.string.save)
                        displayMessage(getString(R.string.state_error_msg))
                    } else {
                        updateAddress(
                            addressId,
                            returnName,
                            returnStreetAddress,
                            returnCity,
                            stateId,
                            returnState,
                            returnZipCode
                        )
                    }
                } else {
                    // With no address loaded, stateId comes only from the state picker. A new
                    // address can be saved only after a state has been picked.
                    if (this.stateId == 0) {
                        displayButton(R.string.save)
                        displayMessage(getString(R.string.state_error_msg))
                    } else {
                        createAddress(
                            returnName,
                            returnStreetAddress,
                            returnCity,
                            this.stateId,
                            returnState,
                            returnZipCode
                        )
                    }
                }
            } else if (isUserProfile) {
                updateProfile(firstName, lastName, mobileNumber, emailId, newPassword)
            } else {
                // Nothing changed, so the button is just restored.
                displayButton(R.string.save)
            }
        }
    }

    private fun createAddress(
        name: String,
        streetAddress: String,
        city: String,
        stateId: Int,
        stateName: String,
        zipCode: String
    ) {
        // Builds the State from the address model package, a different type from the picker's
        // State.
        val state = com.solrirex.flikshop.data.model.address.State(stateId, stateName)
        // Creation goes through the view model's updateAddress, and its result is read by
        // collectCreateAddress.
        accountSettingViewModel.updateAddress(
            UpdateAddress(
                city,
                name,
                zipCode,
                state,
                streetAddress
            )
        )
    }

    private fun collectCreateAddress() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            accountSettingViewModel.updateAddress.collect {
                if (it.isLoading.not()) {
                    // Any non-null success counts here, unlike the success == true check in
                    // collectUpdateProfile.
                    if (it.success != null) {
                        displayButton(R.string.save)
                        displayMessage(getString(R.string.updated_address))
                    } else if (it.error?.isNotBlank() == true) {
                        it.error.let {
                            if (it.isNotBlank()) {
                                displayMessage(it)
                                displayButton(R.string.save)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun updateAddress(
        id: Int,
        name: String,
        streetAddress: String,
        city: String,
        stateId: Int,
        stateName: String,
        zipCode: String
    ) {

        // This request uses the State type from the moe package.
        val state = com.solrirex.flikshop.data.model.moe.State(stateId, stateName)

        // Sent with type "ReturnAddress" and the existing address id. The result arrives on
        // saveAddressShared in collectUpdateAddress.
        accountSettingViewModel.saveAddress(
            SaveReturnAddressRequest(
                "ReturnAddress",
                id,
                0,
                name,
                null,
                streetAddress,
                zipCode,
                city,
                state
            )
        )
    }

    private fun collectUpdateAddress() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            accountSettingViewModel.saveAddressShared.collect {
                if (it.isLoading.not()) {
                    // success is a non-null Boolean here, read directly.
                    if (it.success) {
                        displayButton(R.string.save)
                        displayMessage(getString(R.string.updated_address))
                    } else if (it.error?.isNotBlank() == true) {
                        it.error.let {
                            if (it.isNotBlank()) {
                                displayMessage(it)
                                displayButton(R.string.save)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun displayMessage(message: String) {
        // Anchored to the save button, so the snackbar appears above it.
        Snackbar.make(binding.btnSave, message, Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.btnSave)
            .show()
    }

    private fun displayButton(text: Int) {
        // hideProgress swaps the spinner for the given label. Re-enabling undoes the disable from
        // the save click.
        binding.btnSave.hideProgress(text)
        binding.btnSave.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped with the view, so the getters throw until the next
        // onCreateView.
        _binding = null
        _sharedPref = null
    }

}
