/*
 * Mutable address record with city, street, postal code, type and sort order, plus a State value.
 */
package com.solrirex.flikshop.data.model.address

import com.solrirex.flikshop.data.model.guestUser.State

data class AddressResponse(
    var city: String,
    var id: Int,
    var identifier: String?,
    var name: String,
    var postalCode: String,
    var sortOrder: Int,
    var state: State,
    var street: String,
    var type: String

)
