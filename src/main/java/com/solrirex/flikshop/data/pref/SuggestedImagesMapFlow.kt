package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Wrap a string flow to map each item to the stored suggested images
 */
class SuggestedImagesMapFlow(
    private val upstream: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<Set<String>> {

    /**
     * The element type changes here: String upstream becomes Set<String>, one set per upstream
     * item.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        return upstream.collect(SuggestedImagesMapCollector(collector, store))
    }
}
