package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

// Seeds the e-mail flow with its preference key.
internal suspend fun FlowCollector<String>.emitUserEmailKey() = emit("pref_user_email")
