/*
 * Replaces each incoming string with the store's guestUserCredits read at that moment, turning key
 * signals into Int? values.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserCreditsMapCollector constructor(
    private val collector: FlowCollector<Int?>,
    private val store: FlikshopPreferenceDataStore
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(store.guestUserCredits)
    }
}
