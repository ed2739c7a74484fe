/*
 * Holds one invite outcome: a loading flag, an optional error message and a success flag.
 */
package com.solrirex.flikshop.ui.invite

data class InviteContactsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean
)
