/*
 * Pairs a numeric photo id with its image string.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class Photo(
    val id: Int,
    val image: String
)
