/*
 * Emits the fixed guest credits key string into the receiving collector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.emitGuestUserCreditsKey() =
    emit("guest_pref_user_credits")
