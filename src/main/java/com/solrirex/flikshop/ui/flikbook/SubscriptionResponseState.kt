/*
 * Holds a mutable loading flag, optional error text and a success Boolean that has no default, so
 * every construction must pass it.
 */
package com.solrirex.flikshop.ui.flikbook

data class SubscriptionResponseState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean
)
