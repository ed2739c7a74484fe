/*
 * Read-only postal return address with a nested State, plus an identifier, a type and a visibility
 * flag.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class ReturnAddress(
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
