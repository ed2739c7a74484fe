/*
 * Bundles a mutable loading flag, optional error text and a success flag.
 */
package com.solrirex.flikshop.ui.common

data class ChangePasswordViewState (
        var isLoading: Boolean,
        val error: String? = null,
        val success: Boolean
    )
