/*
 * Turns the repository's post card count into a flow of Result<Any> that takes no input. Each
 * emitted Loading, Success or Error item passes through unchanged.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PostCardCountUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        return homeUpdateRepository.getPostCardCount().map {
            // Every listed case is cast to Result<Any> as it is, so only the declared type widens
            // and the value stays the same.
            when (it) {
                is Result.Loading,
                is Result.Success,
                is Result.Error -> it as Result<Any>
            }
        }
    }
}
