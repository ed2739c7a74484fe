/*
 * Read-only state record pairing an id with its name and abbreviation.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class State(
    val abbreviation: String,
    val id: Int,
    val name: String
)
