/*
 * Each collect runs the source anew, passing every emitted key to an ObserveUserAvatarMapCollector
 * that holds the downstream collector and the store.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserAvatarMapFlow(
    private val source: Flow<String>,
    private val store: FlikshopPreferenceDataStore,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ObserveUserAvatarMapCollector(collector, store))
    }
}
