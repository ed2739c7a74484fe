package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream item, whatever its value, yields exactly one emission of the last name stored at
 * that moment.
 */
class UserLastNameMapCollector<T>(private val collector: FlowCollector<String>,
                                  private val store: FlikshopPreferenceDataStore) : FlowCollector<T> {

    // The emitted key only signals a change; the current stored value is read instead.
    override suspend fun emit(value: T) {
        collector.emit(store.userLastName.orEmpty())
    }
}
