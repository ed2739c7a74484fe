package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Emits the FCM token key once; it must match filterFcmToken's string exactly, or that filter
 * drops it.
 */
internal suspend fun FlowCollector<String>.observeFcmToken() {
    emit("pref_fcm_token")
}

// Lets through only changes of the FCM token key.
internal fun Flow<String>.filterFcmToken(): Flow<String> = filter { it == "pref_fcm_token" }

// Replaces each incoming key with the FCM token currently stored.
internal fun Flow<String>.mapToFcmToken(store: FlikshopPreferenceDataStore) = map { store.fcmToken }
