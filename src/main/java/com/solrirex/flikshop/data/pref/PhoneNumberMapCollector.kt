/*
 * Ignores each incoming value and emits the store's current phone number instead, turning null
 * into an empty string.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberMapCollector(
    private val collector: FlowCollector<String>,
    private val store: FlikshopPreferenceDataStore
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(store.userPhoneNumber.orEmpty())
    }
}
