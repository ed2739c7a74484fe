package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Wrap a string flow to pass on only the phone number preference key
 */
class PhoneNumberFilterFlow(private val upstream: Flow<String>) : Flow<String> {

    /**
     * Filtering happens per collection; the upstream is collected again each time this is.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(PhoneNumberFilterCollector(collector))
    }
}
