/*
 * Shared labels for the expand toggle and the marker meaning no action.
 */
@file:JvmName("InboxNotificationAdapterKt")

package com.solrirex.flikshop.ui.bottomNavigation.inbox

const val SHOW_MORE = "Show More"

const val SHOW_LESS = "Show Less"

const val NONE_ACTION = "None"
