package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits store.zipCode once per upstream key, so the key's text is ignored; a null zip code passes
 * through unchanged.
 */
class ZipCodeMapFlow(
    private val flow: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ZipCodeMapCollector(collector, store))
    }
}
