/*
 * Exposes the user's order history as a paged stream and tracks the progress of a notify request
 * for one postcard. fetchOrderHistory takes the repository's paging flow and caches it in
 * viewModelScope, so collectors share the loaded pages until the ViewModel is cleared.
 * notifyOrderDetails collects the use case's Result stream and turns each emission into a new
 * NotifyViewState on notifyState, which the UI observes read-only.
 */
package com.solrirex.flikshop.ui.orderHistory.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository
import com.solrirex.flikshop.data.useCase.orderHistory.NotifyUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderHistoryViewModel @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val notifyUseCase: NotifyUseCase
): ViewModel() {

    /**
     * The state starts as loading, so an observer sees a loading state even before
     * notifyOrderDetails is first called.
     */
    private val _notifyState = MutableStateFlow(NotifyViewState(isLoading = true))
    val notifyState: StateFlow<NotifyViewState> = _notifyState.asStateFlow()

    //Fetch Order History
    fun fetchOrderHistory(): Flow<PagingData<OrderHistoryResponseItem>> =
        orderHistoryRepository.fetchOrderHistory().cachedIn(viewModelScope)

    //Notify
    fun notifyOrderDetails(postCardId: String) {
        // Each call starts a new collection without cancelling earlier ones, so overlapping calls
        // all write to the same state.
        viewModelScope.launch {
            notifyUseCase.invoke(postCardId).collect { response ->
                when (response) {
                    is Result.Loading -> {
                        // Loading clears both the message and any postcard from a previous result.
                        _notifyState.value = NotifyViewState(
                            true, null, null
                        )
                    }
                    is Result.Success -> {
                        // Success clears any error message and stores the payload as the postcard.
                        _notifyState.value = NotifyViewState(
                            false, null, response.data as OrderPostCard?
                        )
                    }
                    is Result.Error -> {
                        // On error, the exception's message is the message, and any earlier
                        // postcard is cleared.
                        _notifyState.value = NotifyViewState(
                            false, response.exception.message, null
                        )
                    }
                }
            }
        }
    }
}
