/*
 * Turns sign-in, registration, password reset, one-time-code and profile-picture requests into UI
 * states that screens can observe. Each public action launches a coroutine in viewModelScope and
 * collects the use case's Result flow. Each Loading, Success or Error value becomes a view state
 * on that action's own stream. The streams come in three forms: LiveData wrapped in Event,
 * StateFlow, or SharedFlow with no replay. The Event-wrapped LiveData are login, register, sendOTP
 * and sendPicShared. The StateFlows are loginExternalState and photoState, and the replay-free
 * SharedFlows are forgotPasswordShared, emailExistsShared and verifyOTP.
 */
package com.solrirex.flikshop.ui.signIn

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.externalLogin.User as ExternalUser
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.data.useCase.ProfilePicUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.EmailExistsUseCase
import com.solrirex.flikshop.data.useCase.login.ExternalLoginUseCase
import com.solrirex.flikshop.data.useCase.login.ForgotPasswordUseCase
import com.solrirex.flikshop.data.useCase.login.LoginUseCase
import com.solrirex.flikshop.data.useCase.login.RegisterUseCase
import com.solrirex.flikshop.data.useCase.login.SendOtpUseCase
import com.solrirex.flikshop.data.useCase.login.VerifyOtpUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes all eight use cases through constructor injection, and each action method calls exactly
 * one of them.
 */
class SignInViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val externalLoginUseCase: ExternalLoginUseCase,
    private val registerUseCase: RegisterUseCase,
    private val profilePicUseCase: ProfilePicUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val emailExistsUseCase: EmailExistsUseCase
) : ViewModel() {

    /**
     * login and register both carry LoginViewState, but on separate LiveData, so a register result
     * never shows up on the login observer.
     */
    private val _login = MutableLiveData<Event<LoginViewState>>()
    val login: LiveData<Event<LoginViewState>> get() = _login

    private val _register = MutableLiveData<Event<LoginViewState>>()
    val register: LiveData<Event<LoginViewState>> get() = _register


    /**
     * Starts with isLoading = true, so a collector that subscribes before loginExternals is called
     * already sees a loading state. A StateFlow replays only its latest value to each new
     * collector.
     */
    private val _loginExternalState = MutableStateFlow(LoginExternalViewState(isLoading = true))
    val loginExternalState: StateFlow<LoginExternalViewState> = _loginExternalState.asStateFlow()

    /**
     * Starts as null, and only profilePicture changes it, so collectors see null until a picture
     * is chosen.
     */
    private val _photoState = MutableStateFlow<Uri?>(null)
    val photoState: StateFlow<Uri?> = _photoState.asStateFlow()

    var photoPath: String? = null
    var photoPathUri: Uri? = null

    private val _sendPicShared = MutableLiveData<Event<ProfilePicViewState>>()
    val sendPicShared: LiveData<Event<ProfilePicViewState>> get() = _sendPicShared

    /**
     * Built with no replay and no buffer, so a state emitted while nothing is collecting is
     * dropped. A screen that subscribes after forgotPassword starts can miss the Loading state or
     * even the final result.
     */
    private val _forgotPasswordShared = MutableSharedFlow<ForgotPasswordViewState>()
    val forgotPasswordShared: SharedFlow<ForgotPasswordViewState> = _forgotPasswordShared.asSharedFlow()

    private val _emailExistsShared = MutableSharedFlow<EmailExistsViewState>()
    val emailExistsShared: SharedFlow<EmailExistsViewState> = _emailExistsShared.asSharedFlow()

    /**
     * Unlike verifyOTP, this stream is LiveData, which keeps its latest value and delivers it to
     * an observer that attaches later.
     */
    private val _sendOTPShared = MutableLiveData<Event<ForgotPasswordViewState>>()
    val sendOTP: LiveData<Event<ForgotPasswordViewState>> get() = _sendOTPShared

    private val _verifyOTPShared = MutableSharedFlow<ForgotPasswordViewState>()
    val verifyOTP: SharedFlow<ForgotPasswordViewState> = _verifyOTPShared.asSharedFlow()

    private val _forgotPassword = MutableLiveData<ForgotPasswordViewState>()
    val forgotPassword: LiveData<ForgotPasswordViewState> get() = _forgotPassword

    /**
     * Each call starts a new coroutine and does not cancel earlier ones. Two quick taps therefore
     * run two requests that both write to _login, and whichever finishes last sets the final
     * state. The collection is cancelled when the ViewModel is cleared.
     */
    fun login(username: String, password: String) {
         viewModelScope.launch {
            loginUseCase(LoginRequest( username, password))
                .collect{
                    when(it) {
                        is Result.Loading -> {
                            // A Loading state carries neither a user nor an error, so observers
                            // show only progress here.
                            _login.value = Event(LoginViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            // The cast needs the Success data to be the guestUser User type; any
                            // other type throws inside the coroutine.
                            _login.value = Event(LoginViewState(isLoading = false, error = null, user = it.data as User))
                        }
                        is Result.Error -> {
                            // The error text is the exception's message as it is, and the user is
                            // cleared so a stale login is not shown.
                            _login.value = Event(LoginViewState(isLoading = false, error = it.exception.message, user = null))
                        }
                    }
                }
        }
    }

    /**
     * Writes to a StateFlow, which keeps only the newest value. A collector that is slower than
     * the use case may skip Loading and see only Success or Error. It also skips a new value that
     * equals the current one.
     */
    fun loginExternals(accessToken: String, source: String) {
        viewModelScope.launch {
            externalLoginUseCase(ExternalAuthRequest(  accessToken = accessToken, source =  source))
                .collect{
                        when(it) {
                            is Result.Loading -> {
                                _loginExternalState.value = LoginExternalViewState(isLoading = true)
                            }

                            is Result.Success -> {
                                // ExternalUser is the externalLogin model aliased in the imports,
                                // which keeps it apart from the guestUser User used by login and
                                // register.
                                _loginExternalState.value = LoginExternalViewState(isLoading = false, error = null, user = it.data as ExternalUser)
                            }
                            is Result.Error -> {
                                _loginExternalState.value = LoginExternalViewState(isLoading = false, error = it.exception.message, user = null)
                            }
                        }
                }
        }
    }

    /**
     * Passes the prepared request straight to the use case and follows the same Loading to Success
     * or Error mapping as login.
     */
    fun register(registerRequest: RegisterRequest) {
        viewModelScope.launch {
            registerUseCase(registerRequest)
                .collect{
                    when(it) {
                        is Result.Loading -> {
                            _register.value = Event(LoginViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            _register.value = Event(LoginViewState(isLoading = false, error = null, user = it.data as User))
                        }
                        is Result.Error -> {
                            _register.value = Event(LoginViewState(isLoading = false, error = it.exception.message, user = null))
                        }
                    }
                }
        }
    }

    /**
     * emit suspends inside collect until every current subscriber has received the value, so a
     * slow collector holds back the forgot-password flow itself. The success Boolean comes from
     * the Result data.
     */
    fun forgotPassword( email: String) {

        viewModelScope.launch {
            forgotPasswordUseCase(ForgotPasswordRequest(email = email))
                .collect{
                    when(it) {
                        is Result.Loading -> {
                            _forgotPasswordShared.emit(ForgotPasswordViewState( isLoading = true))
                        }

                        is Result.Success -> {
                            _forgotPasswordShared.emit(ForgotPasswordViewState(isLoading = false, error = null, success = it.data as Boolean))
                        }
                        is Result.Error -> {
                            _forgotPasswordShared.emit(ForgotPasswordViewState(isLoading = false, error = it.exception.message, success = null))
                        }
                    }
                }
        }
    }

    /**
     * Uses the same no-replay SharedFlow pattern as forgotPassword. For example, if a check
     * finishes before the screen collects, both its Loading and its Boolean result are lost.
     */
    fun emailExists( email: String) {

        viewModelScope.launch {
            emailExistsUseCase(email)
                .collect {
                    when (it) {
                        is Result.Loading -> {
                            _emailExistsShared.emit(EmailExistsViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            _emailExistsShared.emit(EmailExistsViewState(isLoading = false, error = null, success = it.data as Boolean))
                        }
                        is Result.Error -> {
                            _emailExistsShared.emit(EmailExistsViewState(isLoading = false, error = it.exception.message, success = null))
                        }
                    }
                }
        }
    }
    /**
     * Sets LiveData.value, which must run on the main thread. viewModelScope dispatches on the
     * main dispatcher, so the direct assignment is allowed here.
     */
    fun sendOTP(otpRequest: OtpRequest) {
        viewModelScope.launch {
            sendOtpUseCase(otpRequest)
                .collect{
                    when(it) {
                        is Result.Loading -> {
                            _sendOTPShared.value = Event(ForgotPasswordViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            _sendOTPShared.value = Event(ForgotPasswordViewState(isLoading = false, error = null, success = it.data as Boolean))
                        }
                        is Result.Error -> {
                            _sendOTPShared.value = Event(ForgotPasswordViewState(isLoading = false, error = it.exception.message, success = null))
                        }
                    }
                }
        }
    }

    /**
     * Reuses ForgotPasswordViewState, and success is the Boolean returned by the verify use case.
     * Results go out on a SharedFlow, so only collectors active at the time receive them.
     */
    fun verifyOTP(otpVerifyRequest: OtpVerifyRequest) {
        viewModelScope.launch {
            verifyOtpUseCase(otpVerifyRequest)
                .collect{
                    when(it) {
                        is Result.Loading -> {
                            _verifyOTPShared.emit(ForgotPasswordViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            _verifyOTPShared.emit(ForgotPasswordViewState(isLoading = false, error = null, success = it.data as Boolean))
                        }
                        is Result.Error -> {
                            _verifyOTPShared.emit(ForgotPasswordViewState(isLoading = false, error = it.exception.message, success = null))
                        }
                    }
                }
        }
    }

    /**
     * On success the state carries the String returned by the upload use case, and on error it
     * carries the exception message.
     */
    fun sendPicture(updateRequest: ProfilePictureUpdateRequest) {
        viewModelScope.launch {
            profilePicUseCase(updateRequest)
                .collect {
                    when (it) {
                        is Result.Loading -> {
                            _sendPicShared.value = Event(ProfilePicViewState(isLoading = true))
                        }

                        is Result.Success -> {
                            _sendPicShared.value = Event(ProfilePicViewState(isLoading = false, error = null, success = it.data as String))
                        }
                        is Result.Error -> {
                            // The error state clears success so observers do not mix an old upload
                            // result with the new failure.
                            _sendPicShared.value = Event(
                                ProfilePicViewState(
                                    isLoading = false,
                                    error = it.exception.message,
                                    success = null
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Passing null clears the selected photo. Because this sets a StateFlow, passing a Uri equal
     * to the current one does not notify collectors again.
     */
    fun profilePicture(photoPathUri: Uri?) {
        _photoState.value = photoPathUri
    }

}
