package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ZipCodeMapCollector(
    private val collector: FlowCollector<String?>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    // The incoming key is only a trigger; the stored value is read again.
    override suspend fun emit(value: String) {
        // One read per trigger, so repeated keys emit repeated, possibly equal, zip codes.
        collector.emit(store.zipCode)
    }
}
