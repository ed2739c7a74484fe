package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation used to map updated data changes in the preference store to an
 * updated [String] value which represents the stored user's avatar image.
 */
class UserAvatarMapCollector<T>(
    private val collector: FlowCollector<String?>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<T> {

    /**
     * A non-String or null value makes the cast throw, so nothing is emitted downstream.
     */
    override suspend fun emit(value: T) {
        // the emitted key only triggers a re-read of the stored value
        value as String
        collector.emit(store.userAvatar)
    }
}
