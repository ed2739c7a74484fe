/*
 * Immutable address record with street, city, postal code and nested State, plus ids, a type and a
 * visible flag.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class Location(
    val city: String,
    val id: Int,
    val identifier: String,
    val name: String,
    val postalCode: String,
    val state: State,
    val street: String,
    val type: String,
    val visible: Boolean
)
