/*
 * Holds the state of a recipient save: a mutable loading flag, an optional failure message and an
 * optional success flag.
 */
package com.solrirex.flikshop.ui.address

data class SaveRecipientsViewState(
    var isLoading: Boolean,
    val failure: String? = null,
    val success: Boolean? = null
)
