package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Wrap a string flow to pass on only the suggested images preference key
 */
class SuggestedImagesFilterFlow(private val upstream: Flow<String>) : Flow<String> {

    /**
     * Nothing is buffered; each matching upstream key goes downstream as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(SuggestedImagesFilterCollector(collector))
    }
}
