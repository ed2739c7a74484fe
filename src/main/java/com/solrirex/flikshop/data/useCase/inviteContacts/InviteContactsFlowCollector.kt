/*
 * Relays each received result to the downstream collector, unchanged and in arrival order.
 */
package com.solrirex.flikshop.data.useCase.inviteContacts

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class InviteContactsFlowCollector(
    private val downstream: FlowCollector<Result<Any>>
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // Only Loading, Success and Error values are emitted downstream; this when forwards no
        // other type.
        when (value) {
            is Result.Loading -> downstream.emit(value)
            is Result.Success -> downstream.emit(value)
            is Result.Error -> downstream.emit(value)
        }
    }
}
