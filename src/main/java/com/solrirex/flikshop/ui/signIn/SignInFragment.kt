/*
 * Runs the sign-in screen with three routes (email and password, Google, and Facebook) plus links
 * to guest mode, registration and password reset. Email login calls SignInViewModel.login, then on
 * a user loads feature flags through HomeUpdateViewModel before navigating. Google and Facebook
 * each pass a token to loginExternals and share one job collecting loginExternalState. Results go
 * into the flikshop.pref preferences that SplashFragment reads at launch. Each successful path
 * opens MainActivity when the user has an avatar URL, and the profile picture screen otherwise,
 * while failures restore the button and show a snackbar.
 */
package com.solrirex.flikshop.ui.signIn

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.databinding.FragmentSignInBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.teamEvent.JoinEventFragment
import com.solrirex.flikshop.utils.allInputFieldsHaveBeenFilled
import com.solrirex.flikshop.utils.dismissKeyboard
import com.solrirex.flikshop.utils.emailFieldHasBeenFilled
import com.solrirex.flikshop.utils.invalidEmail
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.solrirex.flikshop.utils.passwordFieldHasBeenFilled
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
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
import timber.log.Timber

private const val EMAIL_PERMISSION = "email"
private const val USER_FRIENDS_PERMISSION = "user_friends"
/**
 * Request code that marks the Google account picker's result in onActivityResult; the companion
 * object declares the same value.
 */
private const val RC_SIGN_IN = 9001

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    private var _binding: FragmentSignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * instead of handing back a stale view.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so observers and collectors that write
     * preferences must only run while the view exists.
     */
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")
    /**
     * Both view models are scoped to this fragment, not shared with the activity.
     */
    private val signInViewModel : SignInViewModel by viewModels()
    private val homeUpdateViewModel : HomeUpdateViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Built in onCreateView with the server client id, so the returned account carries an ID token
     * that handleSignInResult sends to the backend.
     */
    private lateinit var googleClient : GoogleSignInClient
    /**
     * Receives the activity results that onActivityResult forwards for non-Google request codes
     * and dispatches them to the Facebook callback registered in onViewCreated.
     */
    private lateinit var callbackManager : CallbackManager
    /**
     * Holds the single collector of loginExternalState; each external sign-in cancels the previous
     * one first so only one collector reacts and navigates.
     */
    private var externalLoginJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignInBinding.inflate(inflater)

        // Same preference file name that SplashFragment reads, so the role and flags written here
        // decide the next launch destination.
        _sharedPref = requireActivity().getSharedPreferences(
            "flikshop.pref", Context.MODE_PRIVATE
        )

        // Configure sign-in to request the user's ID token and email address
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleClient = GoogleSignIn.getClient(requireActivity(), gso)

        //Facebook Signin Initialisation
        callbackManager = CallbackManager.Factory.create()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before showProgress and hideProgress are used on the button; the text animator
        // animates the swap between the login label and the signing-in text.
        bindProgressButton(binding.signInBtn)
        binding.signInBtn.attachTextChangeAnimator()

        binding.signInBtn.setOnClickListener { button ->
            binding.signInBtn.showProgress {
                buttonTextRes = R.string.signingin
                progressColor = Color.WHITE
            }

            // Blocks repeat taps while a request is in flight; only displayButton enables it
            // again.
            button.isEnabled = false
            // Dismissing the keyboard needs an attached view, so it is skipped once the view is
            // gone.
            if (this@SignInFragment.view != null){
                dismissKeyboard(button)  }
            validate()
        }

        binding.googleSignInBtn.setOnClickListener {
            googleSignIn()
        }

        binding.continueAsGuest.setOnClickListener {
            val fragment = JoinEventFragment()
            fragment.navigateToGuestFragment(requireActivity())
        }

        // Login and get profile info
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("Success Login")
                facebookSignIn(loginResult.accessToken)
            }

            override fun onCancel() {
                displayErrorMessage(getText(R.string.login_cancel).toString())
            }

            override fun onError(exception: FacebookException) {
                // An exception with no message shows nothing.
                exception.message?.let {
                    displayErrorMessage(it)
                }
            }

        })

        binding.facebookSignInBtn.setOnClickListener {
            // Asks for profile, email and friends permissions; the result comes back through
            // onActivityResult.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile","email","user_friends"))
        }

        binding.registerText.setOnClickListener {
            // navigate throws IllegalArgumentException when the current destination lacks this
            // action, as after a double tap that already left the screen; the catch only logs.
            try {
                findNavController().navigate(R.id.action_signInFragment_to_registerFragment)
            }
            catch (e:Exception){
                e.printStackTrace()
            }

        }

        binding.forgotPasswordText.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_signInFragment_to_forgotPasswordFragment)
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

        }
    }

    override fun onResume() {
        // Colors are reapplied on every resume because other screens may have changed the window's
        // bars.
        setStatusBarColor()
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    /**
     * Shows again the action bar that onResume hid, so other screens in the activity get their
     * toolbar back.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    private fun setStatusBarColor()
    {
        requireActivity().window?.apply {
            navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.system_ui_scrim_light)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    /**
     * Trimmed inputs go to login only when both are filled and the email check passes; otherwise
     * the matching field errors are shown and the button is restored. Example: an empty name and
     * empty password set both errors, while a name with no password sets only the password error.
     */
    private fun validate() {
        val userName = binding.usernameText.text.toString().trim()
        val userPassword = binding.passwordText.text.toString().trim()

        if (allInputFieldsHaveBeenFilled(userName, userPassword) &&
            ( !invalidEmail(userName) || userName.isNotEmpty())) {
            displayErrorMessages(false, false, null, null)
            login(userName, userPassword)
        } else if (!emailFieldHasBeenFilled(userName) &&
            !passwordFieldHasBeenFilled(userPassword)
        ) {
            displayErrorMessages(true, true, getString(R.string.email_empty), getString(R.string.password_empty))
            displayButton(R.string.login)
        } else if (!emailFieldHasBeenFilled(userName)) {
            displayErrorMessages(true, false, getString(R.string.email_empty), null)
            displayButton(R.string.login)
        } else if (!passwordFieldHasBeenFilled(userPassword)) {
            displayErrorMessages(false, true, null, getString(R.string.password_empty))
            displayButton(R.string.login)
        } else if (!invalidEmail(userName)){
            displayErrorMessages(true, false, getString(R.string.email_invalid),null)
            displayButton(R.string.login)
        }
    }

    /**
     * Starts the request, then observes the view model's login event on the view lifecycle, so
     * updates stop when the view is destroyed.
     */
    private fun login(email: String, password: String) {
        signInViewModel.apply {
            login(email, password)

            // Each observe adds another observer, so old ones are removed first; otherwise
            // repeated taps would handle one result several times.
            login.removeObservers(viewLifecycleOwner)
            login.observe(viewLifecycleOwner, EventObserver { loginViewState ->

                if (!loginViewState.isLoading){
                    // && binds tighter than ||, so this fails on a non-empty error or a missing
                    // user. Example: error "" with a user succeeds, while error null with no user
                    // restores the button but shows no message.
                    if (loginViewState.error != null && loginViewState.error.isNotEmpty() || loginViewState.user == null){
                        displayButton(R.string.login)
                        loginViewState.error?.let { displayErrorMessage(it) }
                    }
                    else{
                        // Role is read by SplashFragment to decide whether to skip sign-in next
                        // launch.
                        sharedPref.edit().putString("avatar_url", loginViewState.user.avatarUrl).apply()
                        sharedPref.edit().putString("role", loginViewState.user.role).apply()
                        analyticsHelper.userSignedIn("login", loginViewState.user.id)
                        getUserFeatures(loginViewState.user)
                    }
                }
            })
    }
    }

    /**
     * Runs after a successful email login: fetches feature flags, stores them, then picks the
     * destination from the user's avatar URL.
     */
    private fun getUserFeatures(loginResponse: User)
    {
        homeUpdateViewModel.apply {
            getUserFeature()
            userFeature.removeObservers(viewLifecycleOwner)
            userFeature.observe(viewLifecycleOwner, EventObserver { profileViewState ->
                when{
                    profileViewState.isLoading -> Timber.tag("Load UserFeature").d(profileViewState.isLoading.toString())
                    // Same precedence as in login: a non-empty error or a missing feature object
                    // counts as failure.
                    profileViewState.error != null && profileViewState.error.isNotEmpty() || profileViewState.feature == null -> {
                        Timber.tag("Error UserFeature").d(profileViewState.error.toString())
                        displayButton(R.string.login)
                        profileViewState.error?.let { displayErrorMessage(it) }
                    }
                    else -> {
                        // Stores each feature flag and marks the session as non-guest, replacing
                        // any earlier guest state.
                        sharedPref.edit().apply {
                            putBoolean("postCardEnabled", profileViewState.feature.postCardEnabled).apply()
                            putBoolean("letterEnabled", profileViewState.feature.letterEnabled).apply()
                            putBoolean("photoPackageEnabled", profileViewState.feature.photoPackageEnabled).apply()
                            putBoolean("flikbookEnabled", profileViewState.feature.flikbookEnabled).apply()
                            putBoolean("isGuestUser", false).apply()
                        }
                        // A user with no avatar URL is sent to pick a profile picture first.
                        if (!loginResponse.avatarUrl.isNullOrEmpty()) {
                            try {
                                findNavController().navigate(R.id.action_signInFragment_to_mainActivity)
                                // Finishing the activity keeps back navigation from returning to
                                // sign-in.
                                requireActivity().finish()
                            }
                            catch (e:Exception)
                            {
                                e.printStackTrace()
                            }

                        } else {
                            try {
                                // Stays inside this activity, so the profile picture screen can
                                // later go on to MainActivity.
                                findNavController().navigate(R.id.action_signInFragment_to_profilePictureFragment)
                            }
                            catch (e:Exception)
                            {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            })
        }

    }

    /**
     * Signing out first clears the cached account, so the picker is shown rather than reusing the
     * last account; the result arrives in onActivityResult under RC_SIGN_IN.
     */
    private fun googleSignIn(){
        googleClient.signOut()
        val signInIntent = googleClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Called from the Facebook success callback; shows a non-cancelable loading dialog while the
     * backend login runs.
     */
    private fun facebookSignIn(accessToken: AccessToken?){
        val pdSlider= AlertDialog.Builder (requireContext())
        pdSlider.setCancelable(false)
        pdSlider.setView(R.layout.layout_loading_dialog)

        val dialog = pdSlider.create()

        val parameters = Bundle()
        // Profile fields asked of the Graph API for the current user.
        parameters.putString("fields", "id, first_name, middle_name, last_name, name, picture, email")

            val request = GraphRequest.newMeRequest(
                accessToken
            ) { `object`, response ->
                dialog.show()
                signInViewModel.loginExternals(accessToken?.token.toString(), "Facebook")

            }
        request.parameters = parameters
        request.executeAsync()

        // Cancelling first leaves only this collector of loginExternalState.
        externalLoginJob?.cancel()
        // launchWhenStarted pauses collection while the fragment is below STARTED, so navigation
        // is not tried in the background.
        externalLoginJob = lifecycleScope.launchWhenStarted {
            signInViewModel.loginExternalState.collect {externViewState ->
                if (!externViewState.isLoading){
                    // Success stores the role, logs the sign-in and closes the dialog before
                    // navigating.
                    if (externViewState.user != null) {
                        sharedPref.edit().putString("role", externViewState.user.role).apply()
                        analyticsHelper.userSignedIn("login", externViewState.user.id)
                        dialog.dismiss()

                        if (!externViewState.user.avatarUrl.isNullOrEmpty()) {
                            try {
                                findNavController().navigate(R.id.action_signInFragment_to_mainActivity)
                                requireActivity().finish()
                            }
                            catch (e:Exception)
                            {
                                e.printStackTrace()
                            }

                        } else {
                            try {
                                findNavController().navigate(R.id.action_signInFragment_to_profilePictureFragment)
                            }
                            catch (e:Exception)
                            {
                                e.printStackTrace()
                            }

                        }
                    }
                    else{
                        // Failure always closes the dialog, but the button and snackbar change
                        // only when the error text is not blank.
                        dialog.dismiss()
                        if (!externViewState.error.isNullOrBlank()){
                            displayButton(R.string.login)
                            displayErrorMessage(externViewState.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes the Google picker result by request code; every other result goes to the Facebook
     * callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        else{
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * getResult throws ApiException when the Google sign-in failed or was cancelled, which jumps
     * to the catch before any dialog is shown.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val pdSlider= AlertDialog.Builder (requireContext())
        pdSlider.setCancelable(false)
        pdSlider.setView(R.layout.layout_loading_dialog)

        val dialog = pdSlider.create()

        try {
            val account = completedTask.getResult(ApiException::class.java)
            dialog.show()
            // A missing ID token is sent as an empty string.
            signInViewModel.loginExternals(account?.idToken ?: "", "Google")

            externalLoginJob?.cancel()
            // Same collector logic as the Facebook path, sharing externalLoginJob so only one of
            // them is active.
            externalLoginJob = lifecycleScope.launchWhenStarted {
                signInViewModel.loginExternalState.collect {externViewState ->
                    if (!externViewState.isLoading){
                        if (externViewState.user != null) {
                            sharedPref.edit().putString("role", externViewState.user.role).apply()
                            analyticsHelper.userSignedIn("login", externViewState.user.id)
                            dialog.dismiss()
                            if (!externViewState.user.avatarUrl.isNullOrEmpty()) {
                                try {
                                    findNavController().navigate(R.id.action_signInFragment_to_mainActivity)
                                    requireActivity().finish()
                                }
                                catch (e:Exception)
                                {
                                    e.printStackTrace()
                                }
                                 } else {
                                try {
                                    findNavController().navigate(R.id.action_signInFragment_to_profilePictureFragment)
                                }
                                catch (e:Exception)
                                {
                                    e.printStackTrace()
                                }

                            }
                        }
                        else{
                            dialog.dismiss()
                            if (!externViewState.error.isNullOrBlank()){
                                displayButton(R.string.login)
                                displayErrorMessage(externViewState.error)
                            }
                        }
                    }
                }
            }
        } catch (e: ApiException) {
            // Prints the failure's status code and status with a marker prefix; no message reaches
            // the user on this path.
            var statusCode = "===>" + e.statusCode
            System.out.println(statusCode)


            var status ="===>" + e.status
            System.out.println(status)
        }
    }

    /**
     * A null error text clears that field's message; the flags switch the error display on or off.
     */
    private fun displayErrorMessages(displayEmail: Boolean, displayPass: Boolean, displayEmailError: String?, displayPassError: String?) {
        binding.usernameLayout.isErrorEnabled = displayEmail
        binding.usernameLayout.error = displayEmailError

        binding.passwordLayout.isErrorEnabled = displayPass

        binding.passwordLayout.error = displayPassError

    }

    /**
     * Replaces the progress spinner with the given label and enables the button again after the
     * click disabled it.
     */
    fun displayButton(text: Int) {
        binding.signInBtn.hideProgress(text)
        binding.signInBtn.isEnabled = true
    }

    fun displayErrorMessage(message:String){
        val snackbar = Snackbar.make(
            binding.signInBtn, message,
            Snackbar.LENGTH_SHORT
        )
        // Anchoring shows the snackbar above the sign-in button rather than over it.
        snackbar.anchorView = binding.signInBtn

        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both stops later callbacks from holding the destroyed view; any access after
        // this throws.
        _binding = null
        _sharedPref = null
    }

    companion object{
        const val RC_SIGN_IN = 9001
    }
}
