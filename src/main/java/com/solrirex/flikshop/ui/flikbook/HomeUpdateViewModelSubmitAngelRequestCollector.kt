/*
 * Translates the Result stream of an angel request into AngelRequestState values, each wrapped in
 * a new Event and set on HomeUpdateViewModel's _angelRequest, so observers see loading first and
 * then either a response or an error.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.subscriptionOption.AngelResponse
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class HomeUpdateViewModelSubmitAngelRequestCollector (private val viewModel : HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // The success cast is to a nullable AngelResponse, so a null payload yields a finished
        // state with angelRequest left null.
        when (value) {
            is Result.Loading -> viewModel._angelRequest.setValue(
                Event(
                    AngelRequestState(isLoading = true)
                )
            )
            is Result.Success -> viewModel._angelRequest.setValue(
                Event(
                    AngelRequestState(
                        isLoading = false,
                        angelRequest = value.data as AngelResponse?
                    )
                )
            )
            is Result.Error -> viewModel._angelRequest.setValue(
                Event(AngelRequestState(isLoading = false, error = value.exception.message))
            )
        }
    }
}
