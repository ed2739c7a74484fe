package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.flow

// Emits the preference key once so the current value is read on collection start.
internal fun FlikshopPreferenceDataStore.observeUserSuggestedImagesFlow() = flow {
    // This key is the emitted value; a downstream filter must match it exactly.
    emit("pref_user_suggested_images")
}
