/*
 * Backs an account-settings screen. On construction it starts collecting the current user and the
 * saved address into two state flows. Each account action (profile, email, password, save address,
 * update address, logout) launches a coroutine in viewModelScope and calls an injected use case.
 * It turns every Loading, Success or Error result into a view-state object and emits it on that
 * action's shared flow. Screens read the state flows for current values and collect the shared
 * flows for progress events; photoState holds a picked picture Uri and changes only through
 * profilePicture.
 */
package com.solrirex.flikshop.ui.common

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.AddressResponse
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.ChangePasswordUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.LogoutUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateEmailUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateProfileUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase
import com.solrirex.flikshop.data.useCase.address.UpdateAddressUseCase
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All eight use cases come in through the injected constructor, and the view model calls no other
 * collaborators.
 */
class AccountSettingViewModel @Inject constructor(
    private val addressUseCase: AddressUseCase,
    private val userUseCase: UserUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Plain mutable fields, separate from photoState. Writing them notifies no observer, and
     * profilePicture leaves them unchanged.
     */
    var photoPathUri: Uri? = null
    var photoPath: String? = null

    /**
     * Starts as null and takes result.data from every emission of the user use case, not only from
     * successes, so it always follows the latest emission.
     */
    private val _userState = MutableStateFlow<User?>(value = null)
    val userState: StateFlow<User?> = _userState.asStateFlow()

    private val _addressState = MutableStateFlow<Address?>(value = null)
    val addressState: StateFlow<Address?> = _addressState.asStateFlow()

    /**
     * The shared flows are built with no replay and no buffer. An event emitted while nothing
     * collects is dropped, and a late subscriber never sees it. While collectors exist, emit
     * suspends until each has taken the value.
     */
    private val _updateProfileShared = MutableSharedFlow<UpdateProfileViewState>()
    val updateProfileShared: SharedFlow<UpdateProfileViewState> = _updateProfileShared.asSharedFlow()

    /**
     * This property and the updateEmail function share a name, and Kotlin tells them apart by call
     * syntax. The stream reuses UpdateProfileViewState, so email and profile updates report the
     * same shape.
     */
    private val _updateEmailShared = MutableSharedFlow<UpdateProfileViewState>()
    val updateEmail: SharedFlow<UpdateProfileViewState> = _updateEmailShared.asSharedFlow()

    private val _saveAddressShared = MutableSharedFlow<SaveAddressViewState>()
    val saveAddressShared: SharedFlow<SaveAddressViewState> = _saveAddressShared.asSharedFlow()

    /**
     * Like updateEmail, this property shares its name with the updateAddress function.
     */
    private val _updateAddress = MutableSharedFlow<UpdateAddressViewState>()
    val updateAddress: SharedFlow<UpdateAddressViewState> = _updateAddress.asSharedFlow()

    private val _changePasswordShared = MutableSharedFlow<ChangePasswordViewState>()
    val changePasswordShared: SharedFlow<ChangePasswordViewState> = _changePasswordShared.asSharedFlow()

    /**
     * This is a StateFlow, so setting the same Uri twice in a row does not notify collectors
     * again.
     */
    private val _photoState = MutableStateFlow<Uri?>(null)
    val photoState: StateFlow<Uri?> = _photoState.asStateFlow()

    private val _logoutShared = MutableSharedFlow<LogoutViewState>()
    val logoutShared: SharedFlow<LogoutViewState> = _logoutShared.asSharedFlow()

    /**
     * Both loads are launched without waiting on each other, so their order does not matter. Each
     * keeps collecting until viewModelScope is cancelled when the view model is cleared.
     */
    init {
        user()
        address()
    }

    /**
     * The collect suspends for as long as the use case's flow keeps emitting, so a long-lived flow
     * keeps userState current for the view model's lifetime.
     */
    private fun user() {
        viewModelScope.launch {
            userUseCase(Unit).collect { result ->
                _userState.value = result.data
            }
        }
    }

    /**
     * Mirrors user(): addressState takes result.data from each emission of the address use case.
     */
    private fun address() {
        viewModelScope.launch {
            addressUseCase(Unit).collect { result ->
                _addressState.value = result.data
            }
        }
    }

    /**
     * Inside this method the photoPathUri parameter, a String?, shadows the Uri? property of the
     * same name. Only the parameter reaches the request.
     */
    fun updateProfile(
        id: Int,
        username: String,
        email: String,
        photoPathUri: String?,
        firstName: String,
        lastName: String,
        mobile: String,
        countryCode: String,
        newPassword: String
    ) {
        viewModelScope.launch {
            // The arguments are positional, so they must follow UpdateProfileRequest's constructor
            // order, which differs from this method's parameters: countryCode comes before mobile
            // and the photo comes last. Reordering either list would silently swap String values
            // of the same type.
            val updateProfileRequest = UpdateProfileRequest(
                id,
                username,
                email,
                firstName,
                lastName,
                countryCode,
                mobile,
                newPassword,
                photoPathUri
            )
            // Maps results to (loading, error, third flag): Loading gives (true, null, false),
            // Success gives (false, null, true) and Error gives (false, message, false). A null
            // exception message leaves error null even on failure. Any other Result variant falls
            // to the empty else and emits nothing.
            updateProfileUseCase(updateProfileRequest).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _updateProfileShared.emit(
                            UpdateProfileViewState(
                                true,
                                error = null,
                                false
                            )
                        )
                    }

                    is Result.Success -> {
                        _updateProfileShared.emit(
                            UpdateProfileViewState(
                                false,
                                error = null,
                                true
                            )
                        )
                    }

                    is Result.Error -> {
                        _updateProfileShared.emit(
                            UpdateProfileViewState(
                                false,
                                result.exception.message,
                                false
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Forwards the caller's ready-made request unchanged and emits the same three-state mapping as
     * updateProfile on _updateEmailShared.
     */
    fun updateEmail(
        emailUpdateRequest: EmailUpdateRequest
    ) {
        viewModelScope.launch {
            updateEmailUseCase(emailUpdateRequest).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _updateEmailShared.emit(
                            UpdateProfileViewState(
                                true,
                                error = null,
                                false
                            )
                        )
                    }

                    is Result.Success -> {
                        _updateEmailShared.emit(
                            UpdateProfileViewState(
                                false,
                                error = null,
                                true
                            )
                        )
                    }

                    is Result.Error -> {
                        _updateEmailShared.emit(
                            UpdateProfileViewState(
                                false,
                                result.exception.message,
                                false
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * success mirrors the Boolean the use case returns. A successful call can still report
     * false.
     */
    fun changePassword(updateProfileRequest: UpdateProfileRequest) {
        // Loading emits (isLoading = true, error = null, success = false) before any outcome is
        // known.
        viewModelScope.launch {
            changePasswordUseCase(updateProfileRequest).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _changePasswordShared.emit(
                            ChangePasswordViewState(
                                true, error = null, false
                            )
                        )
                    }

                    is Result.Success -> {
                        // The Success payload is read as a Boolean and passed through, so success
                        // may be false here.
                        val response = result.data as Boolean
                        _changePasswordShared.emit(
                            ChangePasswordViewState(
                                isLoading = false,
                                error = null,
                                success = response
                            )
                        )
                    }

                    is Result.Error -> {
                        _changePasswordShared.emit(
                            ChangePasswordViewState(
                                isLoading = false,
                                error = result.exception.message,
                                success = false
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Reports progress only on _saveAddressShared. addressState changes only if the flow collected
     * in address() emits again.
     */
    fun saveAddress(
        saveReturnAddressRequest: SaveReturnAddressRequest
    ) {
        viewModelScope.launch {
            saveAddressUseCase(saveReturnAddressRequest).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                true,
                                error = null,
                                false
                            )
                        )
                    }

                    is Result.Success -> {
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                false,
                                error = null,
                                true
                            )
                        )
                    }

                    is Result.Error -> {
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                false,
                                result.exception.message,
                                false
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Unlike the other actions, success here carries the returned AddressResponse rather than a
     * flag, and it stays null while loading.
     */
    fun updateAddress(
        updateAddress: UpdateAddress
    ) {
        viewModelScope.launch {
            updateAddressUseCase(updateAddress).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _updateAddress.emit(
                            UpdateAddressViewState(
                                true,
                                error = null,
                                success = null
                            )
                        )
                    }

                    is Result.Success -> {
                        // Observers receive the AddressResponse the use case returned, not the
                        // UpdateAddress that was sent.
                        val response = result.data as AddressResponse
                        _updateAddress.emit(
                            UpdateAddressViewState(
                                false,
                                error = null,
                                success = response
                            )
                        )
                    }

                    is Result.Error -> {
                        // On failure the state carries the exception message and a null address.
                        _updateAddress.emit(
                            UpdateAddressViewState(
                                false,
                                error = result.exception.message,
                                success = null
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Passes the id straight to the logout use case. userState and addressState are left as they
     * are, so any clearing after a successful logout is up to observers of logoutShared.
     */
    fun logout(
        id: Int
    ) {
        viewModelScope.launch {
            logoutUseCase(id).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _logoutShared.emit(
                            LogoutViewState(
                                true,
                                error = null,
                                false
                            )
                        )
                    }

                    is Result.Success -> {
                        _logoutShared.emit(
                            LogoutViewState(
                                false,
                                error = null,
                                true
                            )
                        )
                    }

                    is Result.Error -> {
                        _logoutShared.emit(
                            LogoutViewState(
                                false,
                                error = result.exception.message,
                                false
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only updates photoState. The photoPathUri and photoPath fields keep their old values.
     */
    fun profilePicture(photoPathUri: Uri?) {
        _photoState.value = photoPathUri
    }
}
