package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class UserSuggestedMessagesMapCollector(
    private val collector: FlowCollector<Set<String>?>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    // The incoming key is only a trigger; the stored value is read again.
    override suspend fun emit(value: String) {
        // One read per trigger, so repeated keys emit repeated, possibly equal, sets.
        collector.emit(store.userSuggestedMessages)
    }
}
