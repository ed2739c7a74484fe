/*
 * Forwards an OrderPostcardRequest to GuestLoginRepository.orderPostcard. Unlike
 * SendPostcardUseCase, it goes through the guest repository rather than HomeRepository.
 */
package com.solrirex.flikshop.data.useCase.moe

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Orders postcards as a guest. Each Result of the repository flow reaches the caller unchanged.
 */
class OrderPostcardUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<OrderPostcardRequest, Any>(dispatcherProvider.io) {

    /**
     * The request must not be null, or the !! throws NullPointerException before any order is
     * placed. The cast is unchecked because type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: OrderPostcardRequest?): Flow<Result<Any>> =
        guestLoginRepository.orderPostcard(parameters!!) as Flow<Result<Any>>
}
