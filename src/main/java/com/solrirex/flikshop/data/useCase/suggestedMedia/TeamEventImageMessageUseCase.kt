/*
 * Passes a RequestModel to the home-update repository's team-event image message call and relays
 * its result stream as Result<Any>, with the IO dispatcher handed to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TeamEventImageMessageUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<RequestModel, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: RequestModel?): Flow<Result<Any>> {
        // Because of the two !! operators, a null request or a null flow throws
        // NullPointerException as soon as execute runs. Each result is re-emitted as it is, and
        // the Success cast only widens its type argument.
        return homeUpdateRepository
            .teamEventImageMessage(parameters!!)!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }

}
