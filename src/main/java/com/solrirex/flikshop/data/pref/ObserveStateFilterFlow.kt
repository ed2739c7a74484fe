/*
 * Wraps an upstream key flow so that each collection sees only "pref_state" values, filtered by
 * ObserveStateFilterCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateFilterFlow(val upstream: Flow<String>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ObserveStateFilterCollector(collector))
    }
}
