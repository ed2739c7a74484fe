/*
 * Holds one snapshot of state loading: a flag, error text or loaded states.
 */
package com.solrirex.flikshop.ui.common

import com.solrirex.flikshop.data.model.states.State

data class StateViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val states: ArrayList<State>? = null
)
