/*
 * A state reduced to its numeric id and display name.
 */
package com.solrirex.flikshop.data.model.moe

data class State(val id: Int, val name: String)
