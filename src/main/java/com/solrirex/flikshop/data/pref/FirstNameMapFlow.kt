package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * firstNameMap flow.
 */
class FirstNameMapFlow(
    /**
     * Source first-name key flow.
     */
    private val source: Flow<String>,
    /**
     * Preference store facade used for each emission.
     */
    private val store: FlikshopPreferenceDataStore
) : Flow<String> {
    /**
     * Map filtered pref keys to the latest Pref firstName value.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // No filtering happens here, so every source value triggers a store read; the source
        // should carry only first-name keys.
        source.collect(FirstNameMapCollector(collector, store))
    }

}
