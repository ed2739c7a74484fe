/*
 * Gets the credit products from CreditsRepository as a FlowUseCase that takes no input and is
 * built on the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.credits

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.credits.CreditsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the credit bundles on sale. Each Result of the repository flow reaches the caller unchanged.
 */
class CreditsUseCase @Inject constructor(
    private val creditsRepository: CreditsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The parameters argument goes unused, so callers may pass null or Unit. The suppressed
     * warning is for the cast from the repository's own flow type, which erasure makes unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        creditsRepository.products() as Flow<Result<Any>>
}
