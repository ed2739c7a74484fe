/*
 * Fetches the letter cost from the home-update repository as a flow of Result values. It exposes
 * that flow through the shared flow use-case base, widening the success payload to Any so callers
 * receive a Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.letter

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Takes no input, since the Unit parameter is ignored, and hands the io dispatcher to the
 * FlowUseCase constructor.
 */
class LetterCostUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Unit?): Flow<com.solrirex.flikshop.result.Result<Any>> {
        // Loading and Error pass through unchanged. The Success cast only retypes the generic
        // argument, which is erased at runtime, so the payload's real type is never checked here.
        return homeUpdateRepository.getLetterCost().map { result ->
            when (result) {
                is com.solrirex.flikshop.result.Result.Loading -> result
                is com.solrirex.flikshop.result.Result.Success -> result as com.solrirex.flikshop.result.Result.Success<Any>
                is com.solrirex.flikshop.result.Result.Error -> result

            }
        }
    }

}
