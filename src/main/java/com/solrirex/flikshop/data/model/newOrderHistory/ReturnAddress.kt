/*
 * Has the same fields as Location but is a separate type, so one cannot stand in for the other
 * without copying.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class ReturnAddress(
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
