/*
 * Immutable value holding a contact's names, email, facility, identifier and type, plus its
 * Location.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class Contact(
    val email: String,
    val facility: String,
    val firstName: String,
    val id: Int,
    val identifier: String,
    val lastName: String,
    val location: Location,
    val type: String
)
