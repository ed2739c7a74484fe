/*
 * String keys that navigate() in JoinEventFragment matches to pick the next screen.
 */
@file:JvmName("JoinEventFragmentKt")

package com.solrirex.flikshop.ui.teamEvent

internal const val ANON_POST_CARD = "anonPostcard"
internal const val BECOME_ANGEL = "becomeAngel"

internal const val JOIN_EVENT = "joinEvent"
