package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateMapCollector(
    private val collector: FlowCollector<String>,
    private val store: FlikshopPreferenceDataStore
): FlowCollector<String> {
    // Re-reads the stored state for every key that arrives from upstream
    override suspend fun emit(value: String) {
        // The key is ignored, so duplicate keys give duplicate, possibly identical, state
        // emissions.
        collector.emit(store.state.orEmpty())
    }

}
