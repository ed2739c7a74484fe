/*
 * Wraps a source flow so that each collector sees only emissions equal to the guest credits key,
 * filtered through GuestUserCreditsFilterCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserCreditsFilterFlow(
    private val source: Flow<String?>,
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(
        GuestUserCreditsFilterCollector(
            collector
        )
    )
}
