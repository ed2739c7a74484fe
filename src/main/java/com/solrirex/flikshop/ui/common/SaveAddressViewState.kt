/*
 * UI state for saving an address: loading flag, optional error, success result.
 */
package com.solrirex.flikshop.ui.common

data class SaveAddressViewState(var isLoading: Boolean,
                                val error: String? = null,
                                val success: Boolean)
