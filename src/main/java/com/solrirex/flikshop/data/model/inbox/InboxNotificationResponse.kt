/*
 * Models one inbox notification as immutable values; only actionText, startTime, giftCardNumber
 * and webUrl may be null.
 */
package com.solrirex.flikshop.data.model.inbox

data class InboxNotificationResponse(
    val action: String,
    val actionText: String?,
    val created: String,
    val id: Int,
    val message: String,
    val read: Boolean,
    val startTime: Any?,
    val status: String,
    val subject: String,
    val userId: Int,
    val giftCardNumber: String?,
    val webUrl: String?
)
