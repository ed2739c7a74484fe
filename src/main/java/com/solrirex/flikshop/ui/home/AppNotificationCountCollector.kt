/*
 * Turns each notification count result into a new AppNotificationCountViewState and emits it to
 * the view model, so loading, a count or an error message each replace the previous state.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.FlowCollector

class AppNotificationCountCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._appNotificationCountState.emit(AppNotificationCountViewState(true, null, null))
            }
            is Result.Success -> {
                // The success payload is cast to Double and truncated, so 3.0 becomes 3, and a
                // payload of any other type throws a cast exception.
                viewModel._appNotificationCountState.emit(AppNotificationCountViewState(false, null, (result.data as Double).toInt()))
            }
            is Result.Error -> {
                viewModel._appNotificationCountState.emit(AppNotificationCountViewState(false, result.exception.message, null))
            }
        }
    }
}
