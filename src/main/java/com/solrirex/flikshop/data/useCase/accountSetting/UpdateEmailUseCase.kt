/*
 * Turns an email update request into a flow of results from the login repository, run on the I/O
 * dispatcher given to the FlowUseCase base class. Each emitted Result is forwarded unchanged, only
 * retyped as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateEmailUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<EmailUpdateRequest?, Any>(dispatcherProvider.io) {

    /**
     * A null request throws a NullPointerException at the !! before the repository is ever called.
     */
    override suspend fun execute(parameters: EmailUpdateRequest?): Flow<Result<Any>> =
        loginRepository.updateEmail(parameters!!)?.map {
            // Every branch returns the emitted value itself, so this map changes only the element
            // type and never the values or their order.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it
                is Result.Error -> it
            }
        } as Flow<Result<Any>>
}
