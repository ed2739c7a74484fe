package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * userIdMap flow collector.
 */
class UserIdMapCollector(
    /**
     * Downstream pref userId collector.
     */
    private val collector: FlowCollector<String>,
    /**
     * Preference store that is read on each matching key change.
     */
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    /**
     * Read latest Pref userId from store and emit it.
     */
    override suspend fun emit(value: String) {
        // The incoming key is ignored; the store is read at emit time, so each matching change
        // emits its current value.
        collector.emit(store.userId.orEmpty())
    }

}
