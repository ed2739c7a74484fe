/*
 * Replaces each upstream value with the last name read from the store at that moment, or an empty
 * string if null.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLastNameMapFlow(private val upstream: Flow<String>,
                          private val store: FlikshopPreferenceDataStore) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserLastNameMapCollector(collector, store))
    }
}
