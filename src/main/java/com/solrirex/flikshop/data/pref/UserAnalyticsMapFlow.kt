package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] implementation used to map updated data changes in the preference store to an
 * updated [Int] value which represents changes to the stored user analytics preference.
 */
class UserAnalyticsMapFlow(
    private val flow: Flow<String>,
    private val store: FlikshopPreferenceDataStore
) : Flow<Int?> {

    /**
     * Every upstream key, not just the analytics one, triggers a read and emission of the stored
     * value.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(UserAnalyticsMapCollector(collector, store))
    }
}
