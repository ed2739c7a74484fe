/*
 * Holds the page-count load state: a loading flag, optional error text and an optional item list.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.flikbook.FlikbookCountItem

data class PageCountViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val products: List<FlikbookCountItem>? = null
)
