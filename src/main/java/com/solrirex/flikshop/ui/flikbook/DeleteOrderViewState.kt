/*
 * Carries a loading flag plus optional error text and an optional success flag, both defaulting to
 * null.
 */
package com.solrirex.flikshop.ui.flikbook

data class DeleteOrderViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean?=null
)
