/*
 * Shows the phone confirmation screen: it displays the stored phone number, masked when a prefixed
 * number is saved, turns the tail of the explanatory text into a privacy policy link, and requests
 * an SMS code when the button is tapped. The tap puts the button into a progress state and
 * disables it until the view model's sendOTP result arrives with loading finished. On success,
 * phone is recorded as the chosen channel in shared preferences and the verification screen opens;
 * on failure, the error is shown. The binding and preferences exist only between onCreateView and
 * onDestroyView, and loginVerified, read once per view, decides both the back arrow and the
 * navigation action.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.databinding.FragmentConfirmNumberBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.signIn.ForgotPasswordViewState
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.FlikshopClickableSpan
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.openURL
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmNumberFragment : Hilt_ConfirmNumberFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the sendOTP result belongs to this screen only.
     */
    private val signInViewModel: SignInViewModel by viewModels()
    private var _binding: FragmentConfirmNumberBinding? = null
    private var _sharedPref: SharedPreferences? = null
    /**
     * True hides the back arrow and selects the second navigation action; false wires the back
     * arrow to navigateUp.
     */
    private var loginVerified = false
    lateinit var toolbar: MaterialToolbar
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws
     * IllegalStateException with this message.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentConfirmNumberBinding.inflate(inflater)
        // Reopened on every view creation because onDestroyView clears the reference.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        // A missing key reads as false, so a user with no stored flag gets the back arrow.
        loginVerified = sharedPref.getBoolean("loginVerified", false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupConfirmationText()

        binding.btnTextMyCode.setOnClickListener {
            // Replaces the label with the sending text and a white spinner; displayButton restores
            // the text_code label.
            binding.btnTextMyCode.showProgress {
                buttonTextRes = R.string.sending
                progressColor = Color.WHITE
            }

            // Blocks repeat taps, so only one request runs until a result re-enables the button.
            it.isEnabled = false

            setupSendOTP()
        }

        // A missing or empty prefixed number falls back to the plain stored number, which is shown
        // unmasked.
        if (sharedPref.getString("phoneNumberWithPrefix", "")?.isEmpty() == true) {
            binding.phoneNumber.setText(sharedPref.getString("pref_user_phone_number", ""))
        } else {
            // Show only the beginning of the number, masking the rest
            val phoneNumber = sharedPref.getString("phoneNumberWithPrefix", "")
            // Keeps the first seven characters and appends six asterisks whatever the length, so a
            // 12-character value shows as 7 characters followed by "******".
            binding.phoneNumber.setText(
                StringBuilder().append(phoneNumber?.substring(0, 7)).append("******")
            )
        }

        if (loginVerified) {
            binding.backArrow.root.visibility = View.GONE
        } else {
            binding.backArrow.btnBack.setOnClickListener {
                // When the fragment is not inside a navigation graph, findNavController throws;
                // the exception is only logged and the tap does nothing.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupSendOTP() {
        // Falls back to 0 when no id is stored, and that 0 is sent unchanged.
        val userId = sharedPref.getInt("pref_id", 0)

        signInViewModel.sendOTP(OtpRequest("Sms", "Verification", userId))
        // Each tap registers a new observer, so earlier ones are removed first to keep a single
        // handler and avoid duplicate navigation.
        signInViewModel.sendOTP.removeObservers(viewLifecycleOwner)
        signInViewModel.sendOTP.observe(
            viewLifecycleOwner,
            EventObserver { forgotPasswordViewState: ForgotPasswordViewState ->
                if (!forgotPasswordViewState.isLoading) {
                    if (forgotPasswordViewState.success == true) {
                        val editor = sharedPref.edit()
                        // Marks phone rather than email as the chosen verification channel.
                        editor.putBoolean("phoneNumberBoolean", true).apply()
                        editor.putBoolean("emailBoolean", false).apply()

                        // The graph holds two actions to the verification screen, chosen by
                        // loginVerified. Pushed into MainActivity by Home, no graph stands behind
                        // this screen, and the verification screen is pushed after it.
                        val action = if (loginVerified) {
                            R.id.action_confirmNumberFragment2_to_verificationFragment2
                        } else {
                            R.id.action_confirmNumberFragment_to_verificationFragment
                        }

                        try {
                            // Inside a NavHostFragment the graph action is used; otherwise a new
                            // VerificationFragment is shown through navigateToFragment on the
                            // activity.
                            if (parentFragment is NavHostFragment) findNavController().navigate(action)
                            else navigateToFragment(VerificationFragment(), requireActivity())
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }

                        // The button is restored even after navigating, so it is usable when the
                        // user comes back.
                        displayButton()
                    } else {
                        // A null or empty error shows no message, but the button is given back.
                        forgotPasswordViewState.error?.let { errorMsg ->
                            if (errorMsg.isNotEmpty()) {
                                displayErrorMessage(
                                    errorMsg
                                )
                            }
                        }
                        displayButton()
                    }
                }
            })
    }

    private fun displayErrorMessage(errorMsg: String) {
        // Anchoring keeps the snackbar above the button instead of covering it.
        Snackbar.make(binding.btnTextMyCode, errorMsg, Snackbar.LENGTH_SHORT).apply {
            anchorView = binding.btnTextMyCode
            show()
        }
    }

    private fun displayButton() {
        binding.btnTextMyCode.hideProgress(R.string.text_code)

        binding.btnTextMyCode.isEnabled = true
    }

    private fun setupConfirmationText() {
        // Copies the current text so spans can be attached; the text must be at least 236
        // characters or setSpan throws.
        val confirmationSpannable = SpannableString(binding.extraText.text)

        // The privacy policy link starts at a fixed offset in the text
        confirmationSpannable.setSpan(
            object : FlikshopClickableSpan() {
                override fun onClick(v: View) {
                    v.invalidate()
                    requireContext().openURL(getString(R.string.privacy_policy))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Without an underline, the link is marked only by the orange colour span.
                    ds.isUnderlineText = false
                }
            },
            236,
            confirmationSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Uses the same range as the clickable span, so the coloured text matches exactly the
        // tappable text.
        confirmationSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_orange_color)),
            236,
            confirmationSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.extraText.setText(confirmationSpannable, TextView.BufferType.SPANNABLE)

        // Without LinkMovementMethod, the ClickableSpan receives no taps.
        binding.extraText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The action bar is hidden while this screen is resumed, and onStop shows it again for
     * whatever screen follows.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references stops the destroyed view being held; later access through
        // binding or sharedPref throws.
        _binding = null
        _sharedPref = null
    }
}
