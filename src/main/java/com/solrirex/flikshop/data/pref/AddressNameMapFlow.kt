/*
 * Maps every upstream emission to the store's addressName, read through AddressNameMapCollector at
 * the moment each value arrives downstream.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressNameMapFlow(
    private val upstream: Flow<String?>,
    private val store: FlikshopPreferenceDataStore,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(AddressNameMapCollector(collector, store))
    }
}
