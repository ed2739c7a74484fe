/*
 * Runs a password-reset form. Tapping send puts the button in a progress state, disables it and
 * checks the trimmed email. A blank email gets an inline error, while any other value goes to the
 * fragment's SignInViewModel. Replies arrive through the view model's forgotPasswordShared flow,
 * which is collected in the view lifecycle scope; they show a Snackbar and restore the button. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.signIn

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentForgotPasswordBinding
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private var _binding: FragmentForgotPasswordBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private val viewModel: SignInViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForgotPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the button once per view so the showProgress and hideProgress calls below can
        // animate its text.
        bindProgressButton(binding.sendForgotEmailButton)
        binding.sendForgotEmailButton.attachTextChangeAnimator()

        binding.sendForgotEmailButton.setOnClickListener { v ->
            binding.sendForgotEmailButton.showProgress {
                buttonTextRes = R.string.sending
                progressColor = Color.WHITE
            }
            // Stops repeated taps while a request is pending; only displayButton enables it again.
            v.isEnabled = false

            val emailAddress = binding.emailForgotPasswordText.text?.trim().toString()
            // Trimming makes whitespace-only input count as blank.
            if (emailAddress.isBlank()) {
                binding.emailLayout.error = getString(R.string.email_forgot_required)
                // Blank input never reaches the view model, so nothing would restore the button
                // unless it is restored here.
                displayButton(R.string.send)
            } else {
                binding.emailLayout.error = ""
                sendForgotPasswordEmail(emailAddress)
            }
        }
        // Started once per view; the collection is cancelled when the view lifecycle ends.
        collectForgotPassword()
    }

    override fun onResume() {
        // Runs on every resume, so the bar colors are set again after returning from other
        // screens.
        setStatusBarColor()
        super.onResume()
    }

    private fun setStatusBarColor() {
        val window = requireActivity().window
        window?.let { it.navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.system_ui_scrim_light) }
        window?.let { it.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white) }
    }

    private fun collectForgotPassword() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.forgotPasswordShared.collect {
                // Only a finished state with success true or a non-empty error restores the
                // button. For example, isLoading false with success null and error "" changes
                // nothing.
                if (it.isLoading == false) {
                    if (it.success == true) {
                        displayMessage(getText(R.string.forgot_password_success_message).toString())
                        displayButton(R.string.send)
                    } else if (!it.error.isNullOrEmpty()) {
                        displayMessage(it.error)
                        displayButton(R.string.send)
                    }
                }
            }
        }
    }

    private fun sendForgotPasswordEmail(email: String) {
        viewModel.forgotPassword(email)
    }

    /**
     * text is a string resource id that replaces the progress label.
     */
    private fun displayButton(text: Int) {
        binding.apply {
            sendForgotEmailButton.hideProgress(text)
            sendForgotEmailButton.isEnabled = true
        }
    }

    private fun displayMessage(successMsg: String) {
        val snackbar = Snackbar.make(binding.sendForgotEmailButton, successMsg, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.sendForgotEmailButton
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed.
        _binding = null
    }
}
