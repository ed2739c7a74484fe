/*
 * Pins the behaviour of the three use-case base classes, using anonymous subclasses. An exception
 * becomes Result.Error instead of escaping, and a flow use case keeps what it emitted before
 * failing. A suspend use case does its work as soon as it is invoked. Dispatchers.Unconfined runs
 * each execute on the calling thread.
 */
package com.solrirex.flikshop.data.useCase

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseBaseTest {
    private val failure = IllegalStateException("boom")

    @Test
    fun flowUseCaseTurnsAThrowIntoErrorAfterWhatWasEmitted() = runBlocking {
        val useCase = object : FlowUseCase<Unit, Int>(Dispatchers.Unconfined) {
            override suspend fun execute(parameters: Unit?): Flow<Result<Int>> = flow {
                emit(Result.Loading)
                throw failure
            }
        }

        // The Loading emitted before the throw is kept, and the Error carries the very exception
        // that was thrown.
        assertEquals(listOf(Result.Loading, Result.Error(failure)), useCase(Unit).toList())
    }

    @Test
    fun useCaseWrapsValueOrException() = runBlocking {
        val useCase = object : UseCase<Boolean, String>(Dispatchers.Unconfined) {
            override fun execute(parameters: Boolean) = if (parameters) "ok" else throw failure
        }

        assertEquals(Result.Success("ok"), useCase(true))
        // The false branch throws inside execute, and invoke hands it back as an Error instead of
        // rethrowing.
        assertEquals(Result.Error(failure), useCase(false))
    }

    @Test
    fun suspendUseCaseRunsWhenInvokedWithoutBeingCollected() = runBlocking {
        val sent = mutableListOf<String>()
        val useCase = object : SuspendUseCase<String, Unit>(Dispatchers.Unconfined) {
            override suspend fun execute(parameters: String) {
                sent += parameters
            }
        }

        // The returned flow is dropped without being collected, yet the list below shows execute
        // has already run.
        useCase("device-token")

        assertEquals(listOf("device-token"), sent)
    }

    @Test
    fun suspendUseCaseHandsBackAnExceptionAsError() = runBlocking {
        val useCase = object : SuspendUseCase<Unit, Unit>(Dispatchers.Unconfined) {
            override suspend fun execute(parameters: Unit) = throw failure
        }

        // Once collected, the result holds only the Error for the thrown exception.
        assertEquals(listOf(Result.Error(failure)), useCase(Unit).toList())
    }
}
