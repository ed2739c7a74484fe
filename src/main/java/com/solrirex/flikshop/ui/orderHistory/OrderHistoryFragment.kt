package com.solrirex.flikshop.ui.orderHistory

/**
 * Exact literal. String equality against it is case-sensitive.
 */
const val UNPRINTED_STATUS = "Unprinted"
