/*
 * Re-emits the store's current guestUserAvatar each time the source flow emits, so the value the
 * source sends is ignored and only its timing matters.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserAvatarMapFlow constructor(
    private val source: Flow<String?>,
    private val store: FlikshopPreferenceDataStore
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect {
        collector.emit(store.guestUserAvatar)
    }
}
