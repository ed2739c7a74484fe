/*
 * Passes a PurchaseCreditCardRequest straight to CreditsRepository.purchaseCredits; this class
 * adds no check of the payment data and keeps no state.
 */
package com.solrirex.flikshop.data.useCase.credits

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.repository.credits.CreditsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Buys credits with the given payment. Each Result of the repository flow reaches the caller unchanged.
 */
class PurchaseCreditsUseCase @Inject constructor(
    private val creditsRepository: CreditsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<PurchaseCreditCardRequest, Any>(dispatcherProvider.io) {

    /**
     * The !! rejects a null request with NullPointerException, so no purchase call is made. The
     * cast changes the flow's static element type without touching any emitted Result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: PurchaseCreditCardRequest?): Flow<Result<Any>> =
        creditsRepository.purchaseCredits(parameters!!) as Flow<Result<Any>>
}
