/*
 * Base for use cases whose work is itself a flow. invoke defers execute until collection, runs
 * that upstream work on the dispatcher and turns failures into a Result.
 */
package com.solrirex.flikshop.data.useCase

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs [execute] on the given dispatcher; an exception thrown on the way becomes Result.Error.
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    operator fun invoke(parameters: P?): Flow<Result<R>> = flow { emitAll(execute(parameters)) }
        .catch { e -> emit(Result.Error(e as? Exception ?: Exception(e))) }
        .flowOn(dispatcher)

    protected abstract suspend fun execute(parameters: P?): Flow<Result<R>>
}
