/*
 * Forwards a VerifyEmailRequest to HomeRepository.checkVerifyEmail and hands FlowUseCase the
 * provider's io dispatcher; the request is not inspected here.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Checks whether the user's email address is verified. Each Result of the repository flow reaches the caller unchanged.
 */
class CheckEmailVerifiedUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<VerifyEmailRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException at the !! and the check never runs. The unchecked
     * cast only widens the static type of the repository's flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: VerifyEmailRequest?): Flow<Result<Any>> =
        homeRepository.checkVerifyEmail(parameters!!) as Flow<Result<Any>>
}
