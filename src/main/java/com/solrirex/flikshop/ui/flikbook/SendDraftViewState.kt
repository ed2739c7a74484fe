/*
 * Holds a mutable loading flag, optional error text and an optional integer success value.
 */
package com.solrirex.flikshop.ui.flikbook

data class SendDraftViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Int? =null
)
