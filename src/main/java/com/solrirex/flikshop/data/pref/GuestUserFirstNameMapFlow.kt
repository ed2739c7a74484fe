/*
 * Maps every source emission to a fresh read of guestUserFirstName through
 * GuestUserFirstNameMapCollector. Paired with GuestUserFirstNameFilterFlow, a new value appears
 * only after the first-name key is emitted.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserFirstNameMapFlow constructor(
    private val source: Flow<String?>,
    private val store: FlikshopPreferenceDataStore
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(
        GuestUserFirstNameMapCollector(
            collector,
            store
        )
    )
}
