/*
 * Holds a contact's address; id, sortOrder and State are non-null, every text field nullable.
 */
package com.solrirex.flikshop.data.model.moe

data class Location(
    var city: String?,
    var id: Int,
    var identifier: String?,
    var name: String?,
    var postalCode: String?,
    var sortOrder: Int,
    var state: State,
    var street: String?,
    var type: String?
)
