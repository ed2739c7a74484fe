/*
 * Runs the sign-up screen: phone-number-and-password registration plus Google and Facebook
 * external login, all sent through `SignInViewModel`. Registration stores the phone data and then
 * calls `register`; its LiveData result saves the role, logs analytics, sets `isRegistration` and
 * moves to number confirmation. External login sends a provider token to `loginExternals` and
 * collects `loginExternalState` to save the role and move to the flikshop screen. The Google
 * result comes back through `onActivityResult` under its own request code, and every other result
 * goes to the Facebook callback manager. The binding and the `flikshop.pref` preferences exist
 * only from `onCreateView` to `onDestroyView`, so every handler must run inside that span.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.databinding.FragmentRegisterBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.invalidPhoneNumber
import com.solrirex.flikshop.utils.passwordFieldHasBeenFilled
import com.solrirex.flikshop.utils.signIn
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.json.JSONObject
import timber.log.Timber

/**
 * `onActivityResult` compares against this value; any other request code is handed to the Facebook
 * `callbackManager`.
 */
private const val SIGN_IN_REQUEST_CODE = 9001

private const val MOBILE_PHONE_TYPE = "Mobile"

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
  private var _binding: FragmentRegisterBinding? = null
  /**
   * `_binding` is set in `onCreateView` and cleared in `onDestroyView`, so any click handler or
   * collector reading `binding` after the view is gone throws here.
   */
  private val binding
    get() =
      _binding ?: throw IllegalStateException(
        "Cannot access binding because it is null. Is the view visible?"
      )

  private var _sharedPref: SharedPreferences? = null
  /**
   * Opens the same `flikshop.pref` file that `ReturnAddressFragment` and `VerificationFragment`
   * read; `VerificationFragment` reads `phoneNumberWithPrefix` and `isRegistration` from it after
   * they are written here.
   */
  private val sharedPref
    get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

  private val viewModel: SignInViewModel by viewModels()
  private lateinit var navController: NavController
  lateinit var googleSignInClient: GoogleSignInClient
  lateinit var callbackManager: CallbackManager
  /**
   * Holds the one live collector of `loginExternalState`; each Google or Facebook attempt cancels
   * it before starting a new one, so an earlier collector cannot react to the same state a second
   * time.
   */
  private var externalLoginJob: Job? = null

  @Inject lateinit var analyticsHelper: AnalyticsHelper

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRegisterBinding.inflate(inflater)
    _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    navController = findNavController()
    setupRegisterButton()
    setupSignInButton()

    // The requested ID token, issued for the server client id, is what `handleSignInResult` passes
    // to `loginExternals` as the Google token.
    val gso =
      GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.server_client_id))
        .requestEmail()
        .build()

    googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

    // Created before any login can start, because `onActivityResult` forwards non-Google results
    // to it and the callback registered below relies on it.
    callbackManager = CallbackManager.Factory.create()

    binding.apply {
      ivGoogle.setOnClickListener { googleSignIn() }
      ivFacebook.setOnClickListener {
        LoginManager.getInstance()
          .logInWithReadPermissions(this@RegisterFragment, listOf("public_profile", "email"))
      }
    }
    // Success hands the access token to `facebookSignIn`; cancel shows the `login_cancel` text; an
    // error with a null message shows nothing.
    LoginManager.getInstance()
      .registerCallback(
        callbackManager,
        object : FacebookCallback<LoginResult> {
          override fun onSuccess(result: LoginResult) {
            Timber.d("Success Login")

            facebookSignIn(result.accessToken)
          }

          override fun onCancel() {
            displayErrorMessage(getString(R.string.login_cancel))
          }

          override fun onError(error: FacebookException) {
            error.message?.let { displayErrorMessage(it) }
          }
        }
      )

    // Switches the phone field frame and icon between the orange focused look and the normal look;
    // this also replaces the red frame that `validate` sets on a bad number.
    binding.editTextPn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.relative.setBackgroundResource(R.drawable.bg_edittext_orange)
        binding.ivPhone.setImageResource(R.drawable.outline_phone_in_talk_yellow)
      } else {
        binding.relative.setBackgroundResource(R.drawable.bg_edittext)
        binding.ivPhone.setImageResource(R.drawable.outline_phone_in_talk_24)
      }
    }

    binding.backArrow.apply { btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() } }
  }

  /**
   * Signing out first drops the Google account cached from an earlier attempt, so each tap goes
   * through account selection again before the intent result returns to `onActivityResult`.
   */
  private fun googleSignIn() {
    googleSignInClient.signOut()
    val signInIntent = googleSignInClient.signInIntent
    // 9001 is the request code of the Google sign-in intent
    startActivityForResult(signInIntent, SIGN_IN_REQUEST_CODE)
  }

  /**
   * Shows a non-cancelable loading dialog once the Graph "me" request completes, then sends the
   * Facebook token string to `loginExternals` with provider "Facebook"; the collector below closes
   * the dialog on a user or an error.
   */
  private fun facebookSignIn(token: AccessToken?) {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    dialogBuilder.setCancelable(false)
    dialogBuilder.setView(R.layout.layout_loading_dialog)
    val loadingDialog = dialogBuilder.create()
    val parameters = Bundle()
    parameters.putString("fields", "id, first_name, middle_name, last_name, name, picture, email")

    val request =
      GraphRequest.newMeRequest(token) { obj: JSONObject?, response: GraphResponse? ->
          val tokenId = token?.token.toString()
          loadingDialog.show()
          viewModel.loginExternals(tokenId, "Facebook")
        }
        .apply { this.parameters = parameters }
        .also { it.executeAsync() }

    // While the fragment is started, loading states are skipped, a state with a user saves the
    // role, logs analytics and navigates, and a non-blank error restores the button. A state with
    // neither a user nor an error changes nothing and leaves the dialog open.
    externalLoginJob?.cancel()
    externalLoginJob = lifecycleScope.launchWhenStarted {
      viewModel.loginExternalState.collect { state ->
        if (!state.isLoading) {
          when {
            state.user != null -> {
              sharedPref.edit().putString("role", state.user.role).apply()
              analyticsHelper.userSignedIn(
                action = "login",
                userId = state.user.id,
              )
              loadingDialog.dismiss()
              try {
                // `navigate` throws if the current destination has no such action; the exception
                // is printed and the user stays on this screen.
                navController.navigate(R.id.action_registerFragment_to_flikshopFragment)
              } catch (ex: Exception) {
                ex.printStackTrace()
              }
            }
            !state.error.isNullOrBlank() -> {
              loadingDialog.dismiss()
              // Hides the progress on the register button, labels it with the `login` string and
              // enables it again.
              displayButton(R.string.login)
              displayErrorMessage(state.error)
            }
          }
        }
      }
    }
  }

  /**
   * The Google result is handled first, and `super` still runs for both branches.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == SIGN_IN_REQUEST_CODE) {
      val task = GoogleSignIn.getSignedInAccountFromIntent(data)
      handleSignInResult(task)
    } else callbackManager.onActivityResult(requestCode, resultCode, data)

    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * `getResult` throws `ApiException` when Google sign-in did not succeed; in that case only the
   * status code and status are printed, no dialog is shown and nothing reaches the view model. A
   * null account or ID token is sent as an empty string.
   */
  private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    dialogBuilder.setCancelable(false)
    dialogBuilder.setView(R.layout.layout_loading_dialog)
    val loadingDialog = dialogBuilder.create()
    try {
      // Google Sign In was successful, authenticate with Flikshop
      val account = completedTask.getResult(ApiException::class.java)
      loadingDialog.show()
      viewModel.loginExternals(account?.idToken ?: "", "Google")
      externalLoginJob?.cancel()
      externalLoginJob = lifecycleScope.launchWhenStarted {
        viewModel.loginExternalState.collect { state ->
          if (!state.isLoading) {
            when {
              state.user != null -> {
                sharedPref.edit().putString("role", state.user.role).apply()
                analyticsHelper.userSignedIn(
                  action = "login",
                  userId = state.user.id,
                )
                loadingDialog.dismiss()
                try {
                  navController.navigate(R.id.action_registerFragment_to_flikshopFragment)
                } catch (ex: Exception) {
                  ex.printStackTrace()
                }
              }
              !state.error.isNullOrBlank() -> {
                loadingDialog.dismiss()
                displayButton(R.string.login)
                displayErrorMessage(state.error)
              }
            }
          }
        }
      }
    } catch (e: ApiException) {
      System.out.println("===>" + e.statusCode)
      System.out.println("===>" + e.status)
    }
  }

  /**
   * Clears focus before validating, then shows progress and disables the button; `validate`
   * re-enables it on input errors, and otherwise it stays disabled until the register result
   * arrives.
   */
  private fun setupRegisterButton() {
    binding.apply {
      btnRegister.setOnClickListener {
        editTextCreatePassword.clearFocus()
        btnRegister.showProgress {
          buttonTextRes = R.string.registering
          progressColor = Color.WHITE
        }
        it.isEnabled = false
        validate()
      }
    }
  }

  /**
   * Both checks always run, so both errors can appear together. For example, an empty password and
   * an empty phone number set both messages, and the button comes back labelled `register`.
   */
  private fun validate() {
    binding.apply {
      var hasErrors = false
      val password = editTextCreatePassword.text.toString().trim()
      val phoneNumber = editTextPn.text.toString().trim()
      if (!password.passwordFieldHasBeenFilled()) {
        createPassword.isErrorEnabled = true
        createPassword.error = getString(R.string.password_empty)
        hasErrors = true
      } else createPassword.isErrorEnabled = false

      // The phone number fails when it is empty or when `invalidPhoneNumber()` returns false.
      if (phoneNumber.isEmpty() || !phoneNumber.invalidPhoneNumber()) {
        errorText.text = getText(R.string.phone_number_invalid)
        relative.setBackgroundResource(R.drawable.bg_edittext_red)
        hasErrors = true
      } else errorText.text = ""

      if (!hasErrors) setupRegisterButton(password, phoneNumber)
      else displayButton(R.string.register)
    }
  }

  private fun setupSignInButton() {
    binding.txtAlreadyAccount.apply {
      signIn(this, this.text.toString(), requireActivity())
    }
  }

  /**
   * Writes the country code with plus and the joined number, for example "+1" and "5550100" give
   * "+15550100" under `phoneNumberWithPrefix`, before calling `register`, so the verification
   * screen can show it.
   */
  private fun setupRegisterButton(password: String, phoneNumber: String) {
    sharedPref
      .edit()
      .apply {
        putString("countryCodewithPlus", binding.countryCode.selectedCountryCodeWithPlus).apply()
        putString("phoneNumberWithPrefix", binding.countryCode.selectedCountryCodeWithPlus + phoneNumber)
          .apply()
      }
      .also {
        // phoneCountryCode carries only the country prefix and phoneNumber only the local number; the name and
        // email fields are sent empty.
        viewModel.register(
          RegisterRequest(
            firstName = "",
            lastName = "",
            password = password,
            email = "",
            username = "",
            avatarImage = null,
            phoneCountryCode = binding.countryCode.selectedCountryCodeWithPlus,
            phoneNumber = phoneNumber,
            phoneType = "Mobile",
            role = "Customer"
          )
        )
      }

    // Earlier observers of `register` are removed first, so repeated taps do not stack observers
    // that would each save, log and navigate.
    try {
      lifecycleScope.launchWhenStarted {
        viewModel.register.removeObservers(viewLifecycleOwner)
        viewModel.register.observe(
          viewLifecycleOwner,
          EventObserver { state ->
            if (!state.isLoading) {
              when {
                state.user != null -> {
                  // On success the role is saved, `userRegistered` is logged with an empty email
                  // when none came back, and `isRegistration` is set to true so the verification
                  // screen follows the registration path.
                  sharedPref.edit().putString("role", state.user.role).apply()
                  analyticsHelper.userRegistered(
                    "sign_up",
                    state.user.id,
                    state.user.email ?: ""
                  )
                  sharedPref.edit().putBoolean("isRegistration", true).apply()
                  try {
                    navController.navigate(R.id.action_registerFragment_to_confirmNumberFragment)
                  } catch (ex: Exception) {
                    ex.printStackTrace()
                  }
                }
                // A non-blank error restores the button with the `register` label and shows the
                // error; loading states and states with neither field are ignored.
                !state.error.isNullOrBlank() -> {
                  displayButton(R.string.register)
                  displayErrorMessage(state.error)
                }
              }
            }
          }
        )
      }
    } catch (e: Exception) {
      e.stackTrace
    }
  }

  /**
   * Anchored to the register button so the snackbar appears above it instead of covering it.
   */
  private fun displayErrorMessage(message: String) {
    Snackbar.make(binding.btnRegister, message, Snackbar.LENGTH_SHORT)
      .apply { anchorView = binding.btnRegister }
      .show()
  }

  /**
   * Ends the progress state with the given label and re-enables the button; every failure path
   * uses this to let the user retry.
   */
  private fun displayButton(text: Int) {
    binding.btnRegister.apply {
      this.hideProgress(text)
      isEnabled = true
    }
  }

  /**
   * Hides the action bar while this screen is showing; `onStop` shows it again.
   */
  override fun onResume() {
    super.onResume()
    (activity as AppCompatActivity?)?.supportActionBar?.hide()
  }

  override fun onStop() {
    super.onStop()
    (activity as AppCompatActivity?)?.supportActionBar?.show()
  }

  /**
   * After this both getters throw, which any late callback touching `binding` or `sharedPref` will
   * hit.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    _sharedPref = null
  }
}
