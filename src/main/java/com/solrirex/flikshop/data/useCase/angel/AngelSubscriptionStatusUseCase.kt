/*
 * Takes no input and asks HomeUpdateRepository for the angel subscription status, giving
 * FlowUseCase the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.angel

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the status of the user's angel subscription. Each Result of the repository flow reaches the caller unchanged.
 */
class AngelSubscriptionStatusUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The Unit parameter is never read, so a null argument does no harm here. The erased cast to
     * Flow of Result of Any makes no runtime check on the emitted values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.angelSubscriptionStatus() as Flow<Result<Any>>
}
