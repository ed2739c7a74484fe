package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] implementation used to filter data changes in the preference store by key. This Flow
 * is bound with [UserAnalyticsFilterCollector].
 */
class UserAnalyticsFilterFlow(
    private val flow: Flow<String>
) : Flow<String> {

    /**
     * Upstream keys other than the analytics key are dropped; matching keys pass through
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(UserAnalyticsFilterCollector(collector))
    }
}
