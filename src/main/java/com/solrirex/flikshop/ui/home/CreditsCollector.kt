/*
 * Stores the credits value from each result into the view model's credits state, cast to a
 * nullable Int.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData

import kotlinx.coroutines.flow.FlowCollector

class CreditsCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        viewModel._creditsState.value = result.getData() as Int?
    }
}
