/*
 * Writes recipient results to the view model as RecipientsViewState, using an empty list instead
 * of null while loading or after an error.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.FlowCollector

class RecipientsCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._recipientsState.value = RecipientsViewState(true, null, listOf())
            }
            is Result.Success -> {
                viewModel._recipientsState.value = RecipientsViewState(false, null, result.data as List<Recipient>)
            }
            is Result.Error -> {
                // The whole Error result, not just its message, is stored as the error field.
                viewModel._recipientsState.value = RecipientsViewState(false, result, listOf())
            }
        }
    }
}
