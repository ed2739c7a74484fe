package com.solrirex.flikshop.ui.bottomNavigation.inbox

import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse

/**
 * Only isLoading can change after creation; error and notifications default to null.
 */
data class InboxViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val notifications: List<InboxNotificationResponse>? = null
)
