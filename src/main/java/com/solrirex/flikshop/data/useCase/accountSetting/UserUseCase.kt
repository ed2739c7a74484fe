/*
 * Supplies the User held by the login repository as a flow of results, run on the I/O dispatcher
 * passed to FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<Unit, User>(dispatcherProvider.io) {

    /**
     * Takes no input. The parameter is ignored, and the repository's flow is returned as is,
     * without mapping.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<User>> =
        loginRepository.getUserSharedPreferences()
}
