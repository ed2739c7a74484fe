/*
 * Stores each Result<User>, reduced through the imported data extension, in _userState, with no
 * separate handling for Loading or Error.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.data
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<User>> {
    override suspend fun emit(value: Result<User>) {
        viewModel._userState.value = value.data
    }
}
