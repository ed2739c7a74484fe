/*
 * Turns key emissions into e-mail values: each collect runs the source anew, and every key
 * triggers a fresh read of store.userEmail, with null becoming empty.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserEmailMapFlow(
    private val source: Flow<String>,
    private val store: FlikshopPreferenceDataStore,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ObserveUserEmailMapCollector(collector, store))
    }
}
