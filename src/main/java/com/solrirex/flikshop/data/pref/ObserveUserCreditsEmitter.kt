package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

// Seeds the credits flow with its preference key.
internal suspend fun FlowCollector<String>.emitUserCreditsKey() = emit("pref_user_credits")
