/*
 * Holds a mutable loading flag, optional error text and an optional SubscriptionOptionItem list in
 * the user field.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem

data class SubscriptionOptionState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<SubscriptionOptionItem>? =null
)
