/*
 * Lets the user enter a new email address, checks that it is not already registered, then saves it
 * to the profile and leaves the screen. The Continue button runs validate, which asks
 * signInViewModel whether the address exists; the emailExistsShared collector reacts to the
 * answer. A "not found" answer calls accountSettingViewModel.updateEmail, and the updateEmail
 * collector then stores the address in shared preferences and navigates on. Both collectors start
 * in onViewCreated, before any request can be sent. The stored "loginVerified" flag decides
 * whether the screen shows its own back arrow or the activity toolbar.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.databinding.FragmentEmailAddressBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.emailFieldHasBeenFilled
import com.solrirex.flikshop.utils.invalidEmail
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Makes the fragment a Hilt entry point, so the view models below can be supplied through
 * viewModels().
 */
@AndroidEntryPoint
class EmailAddressFragment : Hilt_EmailAddressFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; using binding outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private var _binding: FragmentEmailAddressBinding? = null

    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    /**
     * Has the same lifetime as _binding, so sharedPref can only be read while the view exists.
     */
    private var _sharedPref: SharedPreferences? = null

    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    /**
     * Both view models are scoped to this fragment, so their state flows belong to this screen
     * alone.
     */
    private val signInViewModel: SignInViewModel by viewModels()

    private val accountSettingViewModel: AccountSettingViewModel by viewModels()

    /**
     * Read again on every onViewCreated; onResume uses it to decide whether to set up the toolbar.
     */
    private var loginVerified = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmailAddressBinding.inflate(inflater)
        // This private preferences file also holds the user id, phone number, country code and
        // email flags that later steps read and write.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as false, so an unknown state is handled as not yet verified.
        loginVerified = sharedPref.getBoolean("loginVerified", false)
        binding.apply {
            if (loginVerified) {
                backArrow.root.visibility = View.GONE
            } else {
                backArrow.btnBack.setOnClickListener {
                    try {
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The button stays disabled with a progress label while a request runs; each path that
            // ends the attempt re-enables it through displayButton.
            btnContinue.setOnClickListener {
                editTextEmailAddress.clearFocus()
                btnContinue.showProgress {
                    buttonTextRes = R.string.updating
                    progressColor = Color.WHITE
                }
                it.isEnabled = false
                validate()
            }
        }
        collectUpdateEmail()
        collectEmailExists()
    }

    private fun validate() {
        val email = binding.editTextEmailAddress.text.toString().trim()
        if (emailFieldHasBeenFilled(email)) {
            if (!invalidEmail(email)) {
                binding.emailAddress.isErrorEnabled = false
                checkEmailExists(email)
            } else {
                binding.emailAddress.isErrorEnabled = true
                binding.emailAddress.error = getText(R.string.email_invalid)
                displayButton(R.string.continue_text)
            }
        } else {
            binding.emailAddress.isErrorEnabled = true
            binding.emailAddress.error = getString(R.string.email_empty)
            displayButton(R.string.continue_text)
        }
    }

    /**
     * Missing strings become "" through getString's default, and a missing id becomes -99. The
     * stored phone number fills both the second and fifth arguments.
     */
    private fun updateEmail(userEmail: String) {
        with(sharedPref) {
            accountSettingViewModel.updateEmail(
                EmailUpdateRequest(
                    getInt("pref_id", -99),
                    getString("pref_user_phone_number", "").toString(),
                    getString("countryCodewithPlus", "").toString(),
                    userEmail,
                    getString("pref_user_phone_number", "").toString()
                )
            )
        }
    }

    private fun collectUpdateEmail() {
        // Collected once per view. Collection pauses whenever the view is not resumed, so the
        // success branch only navigates while this screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Loading states are skipped; only a finished state is acted on.
            accountSettingViewModel.updateEmail.collect { state ->
                if (!state.isLoading) {
                    if (state.success) {
                        // The address sent, as updateEmailCall read it from the field.
                        val userEmail = binding.editTextEmailAddress.text.toString().trim()
                        // All three writes go through one editor, and each apply() saves what is
                        // pending so far.
                        val editor = sharedPref.edit()
                        editor.putString("pref_user_email", userEmail).apply()
                        editor.putBoolean("emailBoolean", true).apply()
                        // The saved flags mark email, not phone number, as the current contact
                        // method.
                        editor.putBoolean("phoneNumberBoolean", false).apply()
                        try {
                            // navigate throws if the current destination has no such action.
                            // The exception is caught so the app does not crash.
                            findNavController().navigate(R.id.action_emailAddressFragment_to_flikshopFragment)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (state.error != null && state.error.isNotBlank()) {
                        Timber.e(state.error.toString())
                        state.error?.let { message -> displayErrorMessage(message) }
                        displayButton(R.string.update_profile)
                    }
                }
            }
        }

    }

    private fun sendEmailVerificationCode() {
        signInViewModel.sendOTP(
            OtpRequest(
                "Email",
                "Verification",
                sharedPref.getInt("pref_id", 0)
            )
        )
        signInViewModel.sendOTP.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                if (!state.isLoading) {
                    if (state.success == true) {
                        try {
                            if (loginVerified) findNavController().navigate(R.id.action_emailAddressFragment2_to_verificationFragment2)
                            else findNavController().navigate(R.id.action_emailAddressFragment_to_verificationFragment)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        state.error?.let {
                            if (it.isNotEmpty())
                                displayErrorMessage(it)
                        }
                    }
                }
            }
        )
    }

    /**
     * Unlike collectUpdateEmail, this uses plain launch, so it keeps collecting whenever the view
     * exists and stops when the view is destroyed.
     */
    private fun collectEmailExists() {
        with(signInViewModel) {
            viewLifecycleOwner.lifecycleScope.launch{
                emailExistsShared.collect { state ->
                    if (!state.isLoading) {
                        // success == false means the address is free, and the update proceeds.
                        // true means it is taken. null with a non-empty error only restores the
                        // button, and no message is shown.
                        if (state.success == false) {
                            // Reads the field again when the answer arrives, so the address sent
                            // is the one in the field now.
                            updateEmailCall()
                        } else if (state.success == true) {
                            displayErrorAlert(getString(R.string.email_already_exists_try_different))
                            displayButton(R.string.continue_text)
                        } else {
                            state.error?.let {
                                if(it.isNotEmpty()){
                                    displayButton(R.string.continue_text)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result is not returned here; it arrives through emailExistsShared.
     */
    private fun checkEmailExists(userEmail: String) {
        signInViewModel.emailExists(userEmail)
    }

    /**
     * Repeats validate's checks, but ends with updateEmail instead of the existence check.
     */
    private fun updateEmailCall() {
        val email = binding.editTextEmailAddress.text.toString().trim()
        if (emailFieldHasBeenFilled(email)) {
            if (!invalidEmail(email)) {
                binding.emailAddress.isErrorEnabled = false
                updateEmail(email)
            } else {
                binding.emailAddress.isErrorEnabled = true
                binding.emailAddress.error = getText(R.string.email_invalid)
                displayButton(R.string.continue_text)
            }
        } else {
            binding.emailAddress.isErrorEnabled = true
            binding.emailAddress.error = getString(R.string.email_empty)
            displayButton(R.string.continue_text)
        }
    }

    /**
     * Shows a modal alert whose OK button only dismisses it. The user stays on the screen to try
     * another address.
     */
    private fun displayErrorAlert(message: String) {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.Theme_MaterialComponents_Light_Dialog_Alert
        )
        builder.setMessage(message)
            .setPositiveButton(
                R.string.ok
            ) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * hideProgress swaps the progress indicator for the given string resource as the button label.
     */
    private fun displayButton(text: Int) {
        binding.btnContinue.hideProgress(text)
        binding.btnContinue.isEnabled = true
    }

    /**
     * The snackbar is anchored to the button, so it appears above it instead of covering it.
     */
    private fun displayErrorMessage(message: String) {
        val snackbar =
            Snackbar.make(
                binding.btnContinue,
                message,
                Snackbar.LENGTH_SHORT
            )
        snackbar.apply {
            anchorView = binding.btnContinue
            show()
        }
    }

    /**
     * Dropping both references lets the view and preferences be released. Coroutines in
     * viewLifecycleOwner's scope are cancelled with the view as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }

    /**
     * The activity's own action bar is hidden on every resume, and this screen's toolbar takes
     * over only in the verified case.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        // set up the toolbar icon and title when the login is verified
        if(loginVerified){
            displayToolbar()
        }
    }

    /**
     * The cast throws if the parent is some other fragment type, but a missing toolbar view is
     * skipped through the null checks. The toolbar is found by id in the hosting activity.
     */
    private fun displayToolbar() {
        val myToolBar = (parentFragment as NavHostFragment?)?.requireActivity()
            ?.findViewById<MaterialToolbar?>(R.id.toolbar)
        myToolBar?.apply {
            navigationIcon = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_arrow_back_black_24dp, null
            )
            title=getString(R.string.add_email_address)

        }
    }
}
