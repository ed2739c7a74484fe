/*
 * Streams the user's details from the home repository and passes each Loading, Success or Error on
 * as Result<Any>. The superclass is given the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUserUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The Unit parameter is never read, so null and Unit give the same result.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        return homeRepository
            .getUserDetails()
            .map {
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }
}
