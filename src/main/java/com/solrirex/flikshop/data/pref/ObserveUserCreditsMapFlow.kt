/*
 * Turns key emissions into credit values: each collect runs the source anew, and every key it
 * emits triggers a fresh read of store.userCredits downstream.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserCreditsMapFlow(
    private val source: Flow<String>,
    private val store: FlikshopPreferenceDataStore,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ObserveUserCreditsMapCollector(collector, store))
    }
}
