/*
 * Translates each Result<Int> from a draft-count flow into a DraftPostCardCountState and writes it
 * to the view model's _draftCountState holder.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DraftPostCardCountCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        // Error keeps only the exception message, which may be null, and drops any count.
        when(value) {
            is Result.Loading -> viewModel._draftCountState.value = DraftPostCardCountState(true, null, null)
            is Result.Success -> viewModel._draftCountState.value = DraftPostCardCountState(false, null, value.data)
            is Result.Error -> viewModel._draftCountState.value = DraftPostCardCountState(false, value.exception.message, null)
        }
    }
}
