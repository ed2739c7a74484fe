/*
 * Bundles a loading flag, an optional error message and an optional list of states.
 */
package com.solrirex.flikshop.ui.common.state

import com.solrirex.flikshop.data.model.states.State

data class StateViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val states: ArrayList<State>? = null
)
