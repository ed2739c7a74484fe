/*
 * Pairs an integer id with display text, selectable by default.
 */
package com.solrirex.flikshop.data.model.neighborhood

data class KeyValuePairModel (
    val id : Int,
    val value: String,
    val selectable: Boolean = true
)
