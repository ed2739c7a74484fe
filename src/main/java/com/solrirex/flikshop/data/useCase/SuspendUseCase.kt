/*
 * Wraps a suspending execute so that callers always receive a flow of exactly one Result.
 */
package com.solrirex.flikshop.data.useCase

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Runs [execute] on the given dispatcher as soon as it is invoked, so a caller that does not
 * collect still gets the work done; the outcome is handed back as a one-item flow.
 */
abstract class SuspendUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    /**
     * flowOf's argument is evaluated before the flow is built. Collecting the flow a second time
     * therefore replays the same Result without calling execute again.
     */
    suspend operator fun invoke(parameters: P): Flow<Result<R>> = flowOf(
        try {
            withContext(dispatcher) { Result.Success(execute(parameters)) }
        } catch (e: Exception) {
            Result.Error(e)
        }
    )

    protected abstract suspend fun execute(parameters: P): R
}
