package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.flow

// Emits the preference key once so the current value is read on collection start.
internal fun FlikshopPreferenceDataStore.observeUserSuggestedMessagesFlow() = flow {
    // Must equal the key UserSuggestedMessagesFilterCollector matches, or nothing passes the
    // filter.
    emit("pref_user_suggested_messages")
}
