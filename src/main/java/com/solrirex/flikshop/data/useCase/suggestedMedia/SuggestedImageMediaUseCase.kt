/*
 * Streams image-category results from the home-update repository for a String key, with the IO
 * dispatcher given to the FlowUseCase base, and exposes them as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SuggestedImageMediaUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<String, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: String?): Flow<Result<Any>> {
        // A null parameter or a null repository flow throws NullPointerException here. The Success
        // cast is unchecked under erasure, so every value passes through unchanged.
        return homeUpdateRepository.getImageCategory(parameters!!)!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }

}
