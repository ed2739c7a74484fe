/*
 * Wraps a downstream collector so that each emitted key is replaced by the country code currently
 * stored.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The incoming key only triggers a re-read of the stored country code; an absent one is sent as "".
 */
class CountryCodeMapCollector(
    private val downstream: FlowCollector<String>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The store is read at emit time, so each emission carries the latest stored value rather
        // than one captured earlier.
        downstream.emit(store.userCountryCode.orEmpty())
    }
}
