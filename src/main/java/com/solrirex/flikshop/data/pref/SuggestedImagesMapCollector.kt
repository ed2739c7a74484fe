/*
 * Ignores each incoming string and emits the store's current suggested images, turning null into
 * an empty set.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class SuggestedImagesMapCollector(
    private val collector: FlowCollector<Set<String>>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(store.userSuggestedImages.orEmpty())

    }
}
