/*
 * Ignores the incoming key's text and emits the store's current userCredits, which may be null,
 * read again on every emission.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserCreditsMapCollector(
    private val collector: FlowCollector<Int?>,
    private val store: FlikshopPreferenceDataStore,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(store.userCredits)
    }
}
