/*
 * Turns a string flow into an Int? flow: every source emission, whatever its value, triggers a
 * fresh read of guestUserCredits through GuestUserCreditsMapCollector. Combined with
 * GuestUserCreditsFilterFlow, only emissions of the credits key would cause a read.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserCreditsMapFlow constructor(
    private val source: Flow<String?>,
    private val store: FlikshopPreferenceDataStore
): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = source.collect(
        GuestUserCreditsMapCollector(
            collector,
            store
        )
    )
}
