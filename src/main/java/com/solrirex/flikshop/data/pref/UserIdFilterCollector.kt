package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * userIdFilter flow collector.
 */
class UserIdFilterCollector<T>(
    /**
     * Downstream pref key collector.
     */
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * Emit the value when the preference key equals `pref_user_id`.
     */
    override suspend fun emit(value: T) {
        // T must be a String at runtime or this cast throws; keys other than the user-id key are
        // dropped.
        if ((value as String) == "pref_user_id") {
            collector.emit(value)
        }
    }

}
