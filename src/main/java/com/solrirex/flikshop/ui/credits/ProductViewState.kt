/*
 * Carries a loading flag, an optional error and an optional list of credit products.
 */
package com.solrirex.flikshop.ui.credits

import com.solrirex.flikshop.data.model.credits.Product

data class ProductViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val products: List<Product>? = null
)
