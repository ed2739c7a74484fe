package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Emits the city key once; mapToCity turns any key into the stored city.
 */
internal suspend fun FlowCollector<String>.observeCity() {
    emit("pref_city")
}

// Replaces each incoming key with the city currently stored.
internal fun Flow<String>.mapToCity(store: FlikshopPreferenceDataStore) = map { store.city }
