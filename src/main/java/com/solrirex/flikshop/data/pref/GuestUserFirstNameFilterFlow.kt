/*
 * Wraps a source flow so each collector receives only emissions of the guest first-name key,
 * filtered through GuestUserFirstNameFilterCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserFirstNameFilterFlow(
    private val source: Flow<String?>,
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(
        GuestUserFirstNameFilterCollector(
            collector
        )
    )
}
