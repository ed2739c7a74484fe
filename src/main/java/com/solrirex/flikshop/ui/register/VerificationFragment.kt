/*
 * Runs the one-time-code screen that confirms a phone number or email. It reads flags written by
 * earlier screens into `flikshop.pref` to choose the message text, how back behaves and where to
 * go after a successful check. Continue checks the code's length and calls `verifyOTP`; the
 * collector started in `onViewCreated` reacts to the result for as long as the view lives. A
 * clickable tail of the "already have an account" text asks for a new code through `sendOTP`.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.databinding.FragmentVerificationBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.signIn.ForgotPasswordViewState
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.FlikshopClickableSpan
import com.solrirex.flikshop.utils.clearAllStacks
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

private const val VERIFICATION_CODE = "Verification code"

@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment() {

    private val viewModel: SignInViewModel by viewModels()

    private var _binding: FragmentVerificationBinding? = null

    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    internal val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    private var _sharedPref: SharedPreferences? = null

    /**
     * Read from `emailBoolean`; used only when `isSms` is false, to choose the stored email for
     * the message.
     */
    private var isEmail: Boolean = false

    /**
     * When true, the back arrow is hidden, `onResume` sets the activity toolbar, and a successful
     * registration check goes home instead of continuing sign-up.
     */
    var loginVerified = false

    /**
     * Overwritten in `onViewCreated` from preferences, where `RegisterFragment` stores true; false
     * sends the user back after success.
     */
    var isRegistration: Boolean = true
    /**
     * Re-read from `phoneNumberBoolean` with default false, so a missing key is treated as the
     * email case.
     */
    var isSms: Boolean = true
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerificationBinding.inflate(inflater)
        val context = requireActivity()
        _sharedPref = context.getSharedPreferences("flikshop.pref", MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSignInText()
        setupOtpVerification()
        collectVerifyOtp()
        loginVerified = sharedPref.getBoolean("loginVerified", false)
        isRegistration = sharedPref.getBoolean("isRegistration", true)
        isSms = sharedPref.getBoolean("phoneNumberBoolean", false)
        isEmail = sharedPref.getBoolean("emailBoolean", false)
        var phoneNumberOrEmail: String = ""

        // For SMS this shows the `phoneNumberWithPrefix` value written by the register screen; if
        // neither flag is set, an empty string goes into the email message.
        if (isSms) {
            phoneNumberOrEmail = sharedPref.getString("phoneNumberWithPrefix","") ?: ""
        } else if (isEmail) {
            phoneNumberOrEmail = sharedPref.getString("pref_user_email","") ?: ""
        }
        val messageText = if (isSms) resources.getString(R.string.text_verification_message,phoneNumberOrEmail) else  resources.getString(
            R.string.email_verification_message,phoneNumberOrEmail)
        binding.registerText.text = messageText
        // In the registration flow back goes up the nav graph; otherwise it goes to the activity's
        // back handling.
        if (loginVerified) {
            binding.backArrow.root.visibility = View.GONE
        } else {
            binding.backArrow.btnBack.setOnClickListener {
                if (isRegistration) {
                    findNavController().navigateUp()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }

    }

    private fun setupOtpVerification() {
        binding.btnContinue.setOnClickListener {
            binding.btnContinue.showProgress {
                buttonTextRes = R.string.verifying
                progressColor = Color.WHITE
            }
            it.isEnabled = false
            validateOTP()
        }
    }

    /**
     * An empty code or one shorter than six characters shows a message and restores the button;
     * for example, "1234" has length 4 and gets the invalid-code message. A valid code returns
     * early and leaves the button in progress for the collector to reset.
     */
    private fun validateOTP() {
         val otpText = binding.otpView.otp.toString().trim()
        if (otpText.isEmpty()) {
            displayErrorMessage(getString(R.string.please_enter_otp))
        } else if (otpText.length < 6) {
            displayErrorMessage(getString(R.string.please_enter_valid_otp))
        } else {
            verifyOtp(otpText)
            return
        }
        displayButton(R.string.continue_text)
    }

    /**
     * Tied to `viewLifecycleOwner`, so collection stops when the view is destroyed. Loading states
     * are skipped, success picks the next screen, and a non-empty error restores the button.
     */
    private fun collectVerifyOtp() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.verifyOTP.collect { viewState ->
                if (!viewState.isLoading) {
                    if (viewState.success == true) {
                        displayErrorMessage(getString(R.string.otp_verify_successfully))
                        displayButton(R.string.continue_text)
                        if (isRegistration) {
                            if (loginVerified) {
                                try {
                                    // navigate throws if this action is not defined for the
                                    // current destination; the exception is logged and the user
                                    // stays on this screen. Pushed into MainActivity by Home's
                                    // verify gate, the pushed screens are closed to show Home.
                                    if (parentFragment is NavHostFragment) findNavController().navigate(R.id.action_verificationFragment2_to_homeFragment)
                                    else clearAllStacks(requireActivity())
                                }  catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                var resourceId = 0
                                // After SMS verification `TextVerification` is set and the flow
                                // goes on to the email address screen; after email verification it
                                // goes to the flikshop screen.
                                if (isSms) {
                                    sharedPref.edit().putBoolean("TextVerification", true).apply()
                                    resourceId = R.id.action_verificationFragment_to_emailAddressFragment
                                } else {
                                    resourceId = R.id.action_verificationFragment_to_flikshopFragment
                                }
                                try {
                                    findNavController().navigate(resourceId)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            requireActivity().onBackPressed()
                        }
                    } else if (viewState.error?.isNotEmpty() == true) {
                        displayErrorMessage(viewState.error)
                        displayButton(R.string.continue_text)
                    }
                }
            }
        }
    }

    private fun verifyOtp(otpText: String) {
        // Uses the stored user id, or 0 when none is stored.
        viewModel.verifyOTP(OtpVerifyRequest(otpText, "Verification", sharedPref.getInt("pref_id", 0)))
    }

    internal fun displayErrorMessage(message: String) {
        val snackbar = Snackbar.make(
            binding.btnContinue, message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.anchorView = binding.btnContinue
        snackbar.show()
    }

    /**
     * The clickable, orange span runs from character 23 to the end of the text, so `setSpan`
     * throws `IndexOutOfBoundsException` if the layout text is shorter than 23 characters.
     */
    private fun setupSignInText() {
        val textView = binding.txtAlreadyAccount
        val spanText = SpannableString(textView.text)
        spanText.setSpan(
            object : FlikshopClickableSpan() {
                override fun onClick(widget: View) {
                    widget.invalidate()
                    resendOTP()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // set to false to remove underline
                }
            },
            23,
            spanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_orange_color)),
            23,
            spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spanText, TextView.BufferType.SPANNABLE)
        // Without `LinkMovementMethod` the span's `onClick` never fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses type "Sms" or "Email" from the same flags as the message, or an empty type if neither
     * is set. Old `sendOTP` observers are removed so repeated taps show one message per result.
     */
    private fun resendOTP() {
        var type = ""
        if (sharedPref.getBoolean("phoneNumberBoolean",false)){
            type = "Sms"
        } else if (sharedPref.getBoolean("emailBoolean",false)) {
            type = "Email"
        }
        viewModel.sendOTP(
            OtpRequest(type, "Verification",
                sharedPref.getInt("pref_id", 0)))
        viewModel.sendOTP.removeObservers(viewLifecycleOwner)
        viewModel.sendOTP.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!it.isLoading) {
                    if (it.success == true) {
                        displayErrorMessage(getString(R.string.otp_sent_successfully))
                    } else if (it.error?.isNotEmpty() == true) {
                        displayErrorMessage(it.error)
                    }
                }
            }
        )
    }

    internal fun displayButton(text: Int) {
        binding.btnContinue.hideProgress(text)
        binding.btnContinue.isEnabled = true
    }

    /**
     * Returns when there is no parent fragment; otherwise it gives the activity's toolbar a back
     * icon and the "Verification code" title.
     */
    private fun displayToolbar() {

        val navHostFragment = parentFragment as NavHostFragment? ?: return
        val fragment = navHostFragment.requireActivity()

        val toolbar = fragment?.findViewById<MaterialToolbar>(R.id.toolbar)

        toolbar?.apply {
            navigationIcon = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_arrow_back_black_24dp, null
            )
            title = "Verification code"

        }
    }

    /**
     * The toolbar is set here only for the already-logged-in case, after the action bar is hidden.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        if (loginVerified) {
            displayToolbar()
        }
    }

    /**
     * Both getters throw after this, including for the `internal` helpers called from outside.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }

}
