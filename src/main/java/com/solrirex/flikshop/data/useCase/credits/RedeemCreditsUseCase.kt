/*
 * Forwards a GiftCardRequest to CreditsRepository.redeemCredits and gives FlowUseCase the
 * provider's io dispatcher; the card data is not checked here.
 */
package com.solrirex.flikshop.data.useCase.credits

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.repository.credits.CreditsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Redeems a gift card for credits. Each Result of the repository flow reaches the caller unchanged.
 */
class RedeemCreditsUseCase @Inject constructor(
    private val creditsRepository: CreditsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<GiftCardRequest, Any>(dispatcherProvider.io) {

    /**
     * Passing null throws NullPointerException at the !! and the repository is never called. The
     * cast is unchecked only because generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: GiftCardRequest?): Flow<Result<Any>> =
        creditsRepository.redeemCredits(parameters!!) as Flow<Result<Any>>
}
