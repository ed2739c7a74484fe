/*
 * Sends a draft letter built from a LetterRequest through the home-update repository and relays
 * the resulting flow of Result values. Successful payloads are typed as Any, and Loading and Error
 * states are forwarded untouched.
 */
package com.solrirex.flikshop.data.useCase.letter

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Unlike the cost and count use cases, this one passes the default dispatcher, not io, to the
 * FlowUseCase constructor.
 */
class SendDraftLetterUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<LetterRequest, Any>(dispatcherProvider.default) {
    override suspend fun execute(parameters: LetterRequest?): Flow<com.solrirex.flikshop.result.Result<Any>> {
        // A LetterRequest is required: a null parameters value throws NullPointerException at the
        // !! before the repository is called. The Success cast only changes the erased generic
        // type and never inspects the payload.
        return homeUpdateRepository.sendDraftLetter(parameters!!).map { result ->
            when (result) {
                is com.solrirex.flikshop.result.Result.Loading -> result
                is com.solrirex.flikshop.result.Result.Success -> result as com.solrirex.flikshop.result.Result.Success<Any>
                is com.solrirex.flikshop.result.Result.Error -> result


            }
        }
    }
}
