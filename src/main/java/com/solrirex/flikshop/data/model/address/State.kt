/*
 * An address state as an id and its display name.
 */
package com.solrirex.flikshop.data.model.address

data class State(val id: Int, val name: String)
