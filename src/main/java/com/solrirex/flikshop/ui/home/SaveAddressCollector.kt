/*
 * Maps each result of a save-address flow onto a SaveAddressViewState, emitted through the view
 * model's _saveAddressShared whatever the payload type.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SaveAddressCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // emit suspends, so the upstream waits for it; only Success sets the saved flag to true,
        // and both Loading and Error report it as false.
        when (value) {
            is Result.Loading -> {
                viewModel._saveAddressShared.emit(
                    SaveAddressViewState(true, null, false)
                )
            }
            is Result.Success -> {
                viewModel._saveAddressShared.emit(
                    SaveAddressViewState(false, null, true)
                )
            }
            is Result.Error -> {
                viewModel._saveAddressShared.emit(
                    SaveAddressViewState(false, value.exception.message, false)
                )
            }
        }

    }
}
