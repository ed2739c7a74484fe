/*
 * Maps each upstream value to the store's current state, read at emission time, with null turned
 * into an empty string by ObserveStateMapCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateMapFlow(
    private val upstream: Flow<String>,
    private val store: FlikshopPreferenceDataStore,
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ObserveStateMapCollector(collector, store))
    }
}
