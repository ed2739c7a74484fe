/*
 * Passes each received result to the downstream collector, unchanged and in order.
 */
package com.solrirex.flikshop.data.useCase.inviteContacts

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ContactsFlowCollector(
    private val downstream: FlowCollector<Result<Any>>
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // Only Loading, Success and Error values reach downstream; any other type is not
        // forwarded.
        when (value) {
            is Result.Loading -> downstream.emit(value)
            is Result.Success -> downstream.emit(value)
            is Result.Error -> downstream.emit(value)
        }
    }
}
