/*
 * Holds one snapshot of an address update: the loading flag, the error text or the returned
 * address response.
 */
package com.solrirex.flikshop.ui.common

import com.solrirex.flikshop.data.model.address.AddressResponse

data class UpdateAddressViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: AddressResponse? = null
)
