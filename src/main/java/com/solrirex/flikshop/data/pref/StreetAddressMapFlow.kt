package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] implementation used to map updated data changes in the preference store to an
 * updated [String] value which represents the stored user's new street address.
 */
class StreetAddressMapFlow(
    private val flow: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<String?> {

    /**
     * Every key the upstream emits, whatever its name, leads to one read of the stored street
     * address.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StreetAddressMapCollector(collector, store))
    }
}
