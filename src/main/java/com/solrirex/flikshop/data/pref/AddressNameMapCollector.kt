package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream stays suspended until the store read and downstream emit finish.
 */
internal class AddressNameMapCollector(
    private val downstream: FlowCollector<String?>,
    private val store: FlikshopPreferenceDataStore,
) : FlowCollector<String?> {

    // The incoming key is ignored; the current stored value is read on each emission.
    override suspend fun emit(value: String?) {
        downstream.emit(store.addressName)
    }
}
