/*
 * Emits the fixed guest avatar key string into the receiving collector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.emitGuestUserAvatarKey() =
    emit("guest_pref_user_avatar")
