/*
 * Pushes each address result from a flow into the home view model's address state, storing
 * whatever getData yields for that result.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData

import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<Address>> {
    override suspend fun emit(result: Result<Address>) {
        viewModel._addressState.value = result.getData()
    }
}
