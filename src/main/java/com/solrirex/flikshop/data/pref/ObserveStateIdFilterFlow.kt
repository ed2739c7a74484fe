/*
 * Filters an upstream string flow down to "pref_state_id" values. Each collect call collects
 * upstream again through a new ObserveStateIdFilterCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateIdFilterFlow(private val upstream: Flow<String>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ObserveStateIdFilterCollector(collector))
    }
}
