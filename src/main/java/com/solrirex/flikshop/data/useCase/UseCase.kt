/*
 * Base for use cases whose work is a plain blocking call. invoke suspends the caller until execute
 * finishes on the dispatcher.
 */
package com.solrirex.flikshop.data.useCase

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the blocking [execute] on the given dispatcher and wraps its value, or its exception, in a
 * Result.
 */
abstract class UseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(parameters: P): Result<R> = try {
        withContext(dispatcher) { Result.Success(execute(parameters)) }
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * execute is not suspending and may block. withContext runs it on the dispatcher's thread
     * rather than the caller's.
     */
    protected abstract fun execute(parameters: P): R
}
