package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FlikshopPreferenceDataStore {

    fun observeGuestUserFirstName(): Flow<String> = flow {
        emit("guest_pref_user_first_name")
    }

    // Emits the preference key once, then maps it to the stored value.
    fun observeGuestUserLastName(): Flow<String?> = flow {
        emit("guest_pref_user_last_name")
    }.filter { it == "guest_pref_user_last_name"}
        .map { guestUserLastName }


    /**
     * Cold flow, so each collection emits exactly once, and id is read at that moment rather than
     * when observeId is called.
     */
    fun observeId(): Flow<Int?> = flow {
        emit("pref_id")
    }.filter { it == "pref_id"}
        .map { id }
}
