/*
 * Holds a place's street, city, postal code, name and nested State; every field may be null, and
 * State is also Serializable, so a Location can be serialized with it.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class Location(
    val city: String?,
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val postalCode: String?,
    val state: State?,
    val street: String?,
    val type: String?,
    val visible: Boolean?
) : Serializable
