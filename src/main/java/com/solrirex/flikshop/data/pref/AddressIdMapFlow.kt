/*
 * Maps every upstream emission to the store's addressId, read through AddressIdMapCollector at the
 * moment each value arrives.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressIdMapFlow(
    private val upstream: Flow<String?>,
    private val store: FlikshopPreferenceDataStore,
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(AddressIdMapCollector(collector, store))
    }
}
