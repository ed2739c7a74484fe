package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation used to filter data changes in the preference store by key.
 */
class UserAnalyticsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * A non-String or null value throws on the cast instead of being filtered out.
     */
    override suspend fun emit(value: T) {
        // only forward changes of the user analytics key
        if (value as String == "pref_user_analytics") {
            collector.emit(value)
        }
    }
}
