/*
 * Turns each Result emitted by a flow into a PageCountViewState wrapped in Event and stores it in
 * the view model's _productState field, so a later emission replaces the earlier one.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.flikbook.FlikbookCountItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PagesCountCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Loading -> {
                viewModel._productState.value = Event(PageCountViewState(isLoading = true))
            }
            is Result.Success -> {
                // Only the List itself is checked at run time, because the element type is erased,
                // so the items are not checked here.
                val list=value.data as List<FlikbookCountItem>
                viewModel._productState.value = Event(
                    PageCountViewState(false, null, list)
                )
            }
            is Result.Error -> {
                viewModel._productState.value = Event(
                    PageCountViewState(false, value.exception.message, null)
                )
            }
        }
    }

}
