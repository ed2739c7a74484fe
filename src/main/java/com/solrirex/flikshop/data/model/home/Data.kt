/*
 * Wraps one nullable Boolean, so null stays distinct from false.
 */
package com.solrirex.flikshop.data.model.home

data class Data(
    val emailConfirmed: Boolean?
)
