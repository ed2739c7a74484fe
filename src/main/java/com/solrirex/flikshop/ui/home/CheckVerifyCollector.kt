/*
 * Writes the email verification outcome to the view model, either the success payload as a string
 * or the error's message.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.FlowCollector

class CheckVerifyCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        if (result is Result.Success) {
            viewModel._emailVerifiedState.value = result.data as String
        } else if (result is Result.Error) {
            // Falls back to the exception's toString when it has no message, and Loading results
            // leave the state untouched.
            viewModel._emailVerifiedState.value = result.exception.message ?: result.exception.toString()
        }
    }
}
