/*
 * Wraps a string flow: each collect call builds a new CountryCodeMapCollector around the
 * downstream collector and the preference store, and collects the upstream into it.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeMapFlow(
    private val upstream: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(
            CountryCodeMapCollector(
                collector,
                store
            )
        )
    }
}
