/*
 * Gives a state's nullable abbreviation, id and name, and is nested inside Location and
 * ReturnAddress.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class State(
    val abbreviation: String?,
    val id: Int?,
    val name: String?
) : Serializable
