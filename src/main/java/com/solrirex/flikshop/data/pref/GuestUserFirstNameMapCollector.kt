/*
 * Ignores the incoming value and emits the store's guestUserFirstName as read at emit time, so
 * each signal yields the current name.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserFirstNameMapCollector constructor(
    private val collector: FlowCollector<String?>,
    private val store: FlikshopPreferenceDataStore
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(store.guestUserFirstName)
    }
}
