/*
 * Holds a loading flag, optional error text and an optional Double result.
 */
package com.solrirex.flikshop.ui.flikbook

data class AngelState(
    val isLoading: Boolean,
    val error: String? = null,
    val data: Double? = null
)
