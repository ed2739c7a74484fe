/*
 * Forwards a SendFileRequest to HomeUpdateRepository.sendFileToAPI and hands FlowUseCase the
 * provider's io dispatcher; the file contents are not touched here.
 */
package com.solrirex.flikshop.data.useCase.flikbook

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Uploads files and hands back their stored names. Each Result of the repository flow reaches the caller unchanged.
 */
class SendFileUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<SendFileRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request fails at the !! with NullPointerException before any upload starts. The
     * unchecked cast affects only the declared type, not the emitted values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: SendFileRequest?): Flow<Result<Any>> =
        homeUpdateRepository.sendFileToAPI(parameters!!) as Flow<Result<Any>>
}
