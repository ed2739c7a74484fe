package com.solrirex.flikshop.data.model.credits

/**
 * Body of a credit purchase; status is handed on as the purchase result.
 */
data class ProductResponse(val status: String?)
