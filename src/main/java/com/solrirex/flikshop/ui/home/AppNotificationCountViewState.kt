/*
 * Holds the loading flag, error text and count for app notifications.
 */
package com.solrirex.flikshop.ui.home

data class AppNotificationCountViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val data:Int? = null
)
