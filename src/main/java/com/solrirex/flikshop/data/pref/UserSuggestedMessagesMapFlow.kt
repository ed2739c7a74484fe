package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits store.userSuggestedMessages once per upstream key, so the key's text is ignored; a null
 * set passes through unchanged.
 */
class UserSuggestedMessagesMapFlow(
    private val flow: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        flow.collect(UserSuggestedMessagesMapCollector(collector, store))
    }
}
