/*
 * Describes one page-count option and its credit amount.
 */
package com.solrirex.flikshop.data.model.flikbook

data class FlikbookCountItem(
    val creditAmount: Int,
    val id: Int,
    val pageCount: Int
)
