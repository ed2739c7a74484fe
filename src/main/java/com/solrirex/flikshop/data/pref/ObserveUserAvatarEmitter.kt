package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

// Seeds the avatar flow with its preference key.
internal suspend fun FlowCollector<String>.emitUserAvatarKey() = emit("pref_user_avatar")
