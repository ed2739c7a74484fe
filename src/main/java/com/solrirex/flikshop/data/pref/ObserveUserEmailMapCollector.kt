/*
 * Ignores the incoming key's text and emits the store's current userEmail, turning null into an
 * empty string.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserEmailMapCollector(
    private val collector: FlowCollector<String>,
    private val store: FlikshopPreferenceDataStore,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(store.userEmail.orEmpty())
    }
}
