/*
 * Maps every upstream string to the store's stateId as read at that moment, so consumers get a
 * fresh, possibly null value for each upstream emission.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateIdMapFlow(
    private val upstream: Flow<String>,
    private val store: FlikshopPreferenceDataStore,
): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(ObserveStateIdMapCollector(collector, store))
    }
}
