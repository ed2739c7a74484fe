/*
 * Fetches the photo count from HomeUpdateRepository and widens each emitted Result to Result<Any>
 * for FlowUseCase callers. It needs no input, so the Unit parameter is ignored, and the provider's
 * io dispatcher goes to the base class.
 */
package com.solrirex.flikshop.data.useCase.photoPackage

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class PhotoCountUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        // If getPhotoCount returns null instead of a flow, !! throws NullPointerException; the
        // Success cast is unchecked.
        return homeUpdateRepository.getPhotoCount()!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }
}
