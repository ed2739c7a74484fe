package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation used to filter data changes in the preference store by key.
 */
class UserAvatarFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * A non-String or null value throws on the cast rather than being skipped.
     */
    override suspend fun emit(value: T) {
        // only forward changes of the user avatar key
        if (value as String == "pref_user_avatar") {
            collector.emit(value)
        }
    }
}
