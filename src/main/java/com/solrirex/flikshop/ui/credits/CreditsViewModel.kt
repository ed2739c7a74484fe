/*
 * Backs the credits screen. It loads the current user when constructed, and on request it fetches
 * credit products, redeems a gift card, buys credits or creates a payment method. Each action
 * starts a coroutine in viewModelScope. That coroutine collects a use case's Result flow and turns
 * each Loading, Success or Error into a view-state object. Products are published through LiveData
 * wrapped in Event. The other three actions publish through replay-free shared flows. Calling an
 * action again starts a new collection alongside any still running, so their states can
 * interleave.
 */
package com.solrirex.flikshop.ui.credits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.guestUser.MethodX
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase
import com.solrirex.flikshop.data.useCase.credits.CreditsUseCase
import com.solrirex.flikshop.data.useCase.credits.PurchaseCreditsUseCase
import com.solrirex.flikshop.data.useCase.credits.RedeemCreditsUseCase
import com.solrirex.flikshop.data.useCase.paymentMethod.CreatePaymentMethodUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreditsViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val createPaymentMethodUseCase: CreatePaymentMethodUseCase,
    private val purchaseCreditsUseCase: PurchaseCreditsUseCase,
    private val redeemCreditsUseCase: RedeemCreditsUseCase,
    private val creditsUseCase: CreditsUseCase,

) : ViewModel() {

    /**
     * Starts as null and is overwritten with getData() of every emission from the user use case,
     * so it always holds the latest emission's result.
     */
    private val _userState = MutableStateFlow<User?>(null)
    val userState: StateFlow<User?> = _userState.asStateFlow()

    /**
     * LiveData keeps its last value, so an observer that attaches later still gets the most recent
     * ProductViewState. The shared flows below do not do this.
     */
    private val _productState = MutableLiveData<Event<ProductViewState>>()
    val productState: LiveData<Event<ProductViewState>> get() = _productState

    /**
     * Created with no replay and no buffer. A state emitted while nothing collects is dropped, and
     * emit suspends until every current collector has taken the value.
     */
    private val _creditsShared = MutableSharedFlow<CreditsViewStateNew>()
    val creditsShared: SharedFlow<CreditsViewStateNew> = _creditsShared.asSharedFlow()

    private val _purchaseCreditsShared = MutableSharedFlow<CreditsViewState>()
    val purchaseCreditsShared: SharedFlow<CreditsViewState> =
        _purchaseCreditsShared.asSharedFlow()


    private val _createPaymentMethodShared = MutableSharedFlow<PaymentMethodViewState>()
    val createPaymentMethodShared: SharedFlow<PaymentMethodViewState> =
        _createPaymentMethodShared.asSharedFlow()

    /**
     * Starts the user load at construction, so userState may already be filled before the screen
     * calls any action.
     */
    init {
        user()
    }

    private fun user() {
        // Collection lasts until the use case's flow completes or viewModelScope is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            userUseCase(Unit).collect {
                _userState.value = it.getData()
            }
        }
    }


    /**
     * Each call adds another collector. Calling it twice while the first load is still running can
     * post Loading after a Success from the earlier call.
     */
    fun products() {
        viewModelScope.launch {
            creditsUseCase(Unit).collect {
                when (it) {
                    is Result.Loading -> {
                        val data = ProductViewState(
                            isLoading = true,
                        )
                        // Assigning value is allowed here because viewModelScope runs on the main
                        // dispatcher, and LiveData requires its value to be set on the main
                        // thread.
                        _productState.value = Event(data)
                    }
                    is Result.Success -> {
                        val data = ProductViewState(
                            isLoading = false,
                            error = null,
                            products = it.data as List<Product>
                        )
                        _productState.value = Event(data)
                    }
                    is Result.Error -> {
                        val data = ProductViewState(
                            isLoading = false,
                            error = it.exception.message,
                            products = null
                        )
                        _productState.value = Event(data)
                    }
                }
            }
        }
    }

    /**
     * Reports only whether the redeem succeeded. The Success payload is ignored, so success is
     * true only for Result.Success.
     */
    fun redeemCredits(giftCardRequest: GiftCardRequest) {
        viewModelScope.launch {
            redeemCreditsUseCase(giftCardRequest).collect {
                when (it) {
                    is Result.Loading -> {
                        val data = CreditsViewStateNew(
                            isLoading = true,
                            error = null,
                            success = false
                        )
                        _creditsShared.emit(data)
                    }
                    is Result.Success -> {
                        val data = CreditsViewStateNew(
                            isLoading = false,
                            error = null,
                            success = true
                        )
                        _creditsShared.emit(data)
                    }
                    is Result.Error -> {
                        val data = CreditsViewStateNew(
                            isLoading = false,
                            error = it.exception.message,
                            success = false
                        )
                        _creditsShared.emit(data)
                    }
                }
            }
        }
    }

    fun purchaseCredits(purchaseCreditCardRequest: PurchaseCreditCardRequest) {
        viewModelScope.launch {
            // Unlike redeemCredits, the Success payload is kept as a String. Loading and Error put
            // an empty string in success to mean no result yet.
            purchaseCreditsUseCase(purchaseCreditCardRequest).collect { it ->
                when (it) {
                    is Result.Loading -> {
                        val data = CreditsViewState(
                            isLoading = true,
                            error = null,
                            success = ""
                        )
                        _purchaseCreditsShared.emit(data)
                    }

                    is Result.Success -> {
                        val data = CreditsViewState(
                            isLoading = false,
                            error = null,
                            success = it.data as String
                        )
                        _purchaseCreditsShared.emit(data)
                    }

                    is Result.Error -> {
                        val data = CreditsViewState(
                            isLoading = false,
                            error = it.exception.message,
                            success = ""
                        )
                        _purchaseCreditsShared.emit(data)
                    }
                }
            }
        }

    }

    /**
     * Publishes to its own shared flow, so its states never mix with the credit purchase or redeem
     * states.
     */
    fun createPaymentMethod(method: Method) {
        viewModelScope.launch {
            createPaymentMethodUseCase(method).collect {
                when (it) {
                    is Result.Loading -> {
                        // method is non-null only in the Result.Success state.
                        val data = PaymentMethodViewState(
                            isLoading = true,
                            error = null,
                            method = null
                        )
                        _createPaymentMethodShared.emit(data)
                    }
                    is Result.Success -> {
                        // The returned payment method is taken from the Success payload as a
                        // MethodX, not the Method that was passed in.
                        val data = PaymentMethodViewState(
                            isLoading = false,
                            error = null,
                            method = it.data as MethodX
                        )
                        _createPaymentMethodShared.emit(data)
                    }
                    is Result.Error -> {
                        val data = PaymentMethodViewState(
                            isLoading = false,
                            error = it.exception.message,
                            method = null
                        )
                        _createPaymentMethodShared.emit(data)
                    }
                }
            }
        }

    }
}
