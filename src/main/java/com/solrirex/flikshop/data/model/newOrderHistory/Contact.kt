/*
 * Contact record whose fields may all be null; serializing it fails at runtime if a non-null
 * Location is not itself serializable.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class Contact(
    val email: String?,
    val facility: String?,
    val firstName: String?,
    val id: Int?,
    val identifier: String?,
    val lastName: String?,
    val location: Location?,
    val type: String?
) : Serializable
