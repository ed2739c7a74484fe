/*
 * Ignores the content of each incoming key and, for every upstream value, emits the store's
 * current stateId, which may be null.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateIdMapCollector(
    private val collector: FlowCollector<Int?>,
    private val store: FlikshopPreferenceDataStore
    ): FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(store.stateId)
    }
}
