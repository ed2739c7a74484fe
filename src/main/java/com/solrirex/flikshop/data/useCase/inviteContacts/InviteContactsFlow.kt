/*
 * Wraps a result flow so each collected value passes through InviteContactsFlowCollector before it
 * reaches the caller's collector.
 */
package com.solrirex.flikshop.data.useCase.inviteContacts

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InviteContactsFlow internal constructor(
    val flow: Flow<Result<Any>>
) : Flow<Result<Any>> {

    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        return flow.collect(InviteContactsFlowCollector(collector))
    }
}
