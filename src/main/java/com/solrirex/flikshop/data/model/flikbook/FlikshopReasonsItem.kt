/*
 * Holds one reason entry as a numeric id paired with its text.
 */
package com.solrirex.flikshop.data.model.flikbook

data class FlikshopReasonsItem(
    val id: Int,
    val text: String
)
