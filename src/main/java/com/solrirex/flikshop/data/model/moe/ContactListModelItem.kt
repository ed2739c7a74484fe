/*
 * Holds one contact record; text fields may be null, while id, sortOrder and location are
 * required.
 */
package com.solrirex.flikshop.data.model.moe

data class ContactListModelItem(
    var email: String?,
    var firstName: String?,
    var id: Int,
    var identifier: String?,
    var lastName: String?,
    var location: Location,
    var sortOrder: Int,
    var type: String?,
    var unitHousingNumber: String?
)
