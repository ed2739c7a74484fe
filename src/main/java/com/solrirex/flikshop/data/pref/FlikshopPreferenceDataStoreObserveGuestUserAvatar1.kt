package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Lets through only changes of the guest user avatar key.
internal fun Flow<String>.filterGuestUserAvatar(): Flow<String> = filter { it == "guest_pref_user_avatar" }

// Replaces each incoming key with the guest user avatar currently stored.
internal fun Flow<String>.mapToGuestUserAvatar(store: FlikshopPreferenceDataStore) = map { store.guestUserAvatar }
