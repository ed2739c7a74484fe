package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Wrap a string flow to map each item to the stored phone number
 */
class PhoneNumberMapFlow(
    private val upstream: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<String> {

    /**
     * Every upstream item, whatever its value, yields the phone number stored at that moment.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(PhoneNumberMapCollector(collector, store))
    }
}
