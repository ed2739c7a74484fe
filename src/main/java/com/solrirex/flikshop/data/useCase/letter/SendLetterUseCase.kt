/*
 * Forwards a LetterRequest to HomeUpdateRepository.sendLetter and hands the provider's io
 * dispatcher to FlowUseCase; nothing in the letter is checked here.
 */
package com.solrirex.flikshop.data.useCase.letter

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends a letter. Each Result of the repository flow reaches the caller unchanged.
 */
class SendLetterUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<LetterRequest, Any>(dispatcherProvider.io) {

    /**
     * A null letter throws NullPointerException at the !! before anything is sent. The cast is
     * unchecked because generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: LetterRequest?): Flow<Result<Any>> =
        homeUpdateRepository.sendLetter(parameters!!) as Flow<Result<Any>>
}
