/*
 * Loads the list of states through the use case as soon as the view model is created and exposes
 * the latest snapshot as a read-only flow. Each Result emitted builds a brand new StateViewState,
 * so a Loading emission drops any earlier error or data instead of merging with it.
 */
package com.solrirex.flikshop.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.data.useCase.common.StateUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectStateViewModel @Inject constructor(
    private val stateUseCase: StateUseCase
) : ViewModel() {
    /**
     * Starts as loading so collectors read isLoading = true before the use case emits anything.
     */
    private val _statesState: MutableStateFlow<StateViewState> =
        MutableStateFlow(StateViewState(isLoading = true))
    val statesState: StateFlow<StateViewState> = _statesState.asStateFlow()

    init {
        // Each call launches a separate collection, so calling states() again runs alongside any
        // collection still active.
        states()
    }

    fun states() {
        // viewModelScope cancels this collection when the view model is cleared.
        viewModelScope.launch {
            stateUseCase(Unit).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // An error ends loading and carries the exception message.
                        _statesState.value =
                            StateViewState(isLoading = false, error = result.exception.message)
                    }
                    is Result.Loading -> {
                        _statesState.value = StateViewState(isLoading = true)
                    }
                    is Result.Success -> {
                        _statesState.value =
                            StateViewState(isLoading = false, states = result.data as ArrayList<State>)
                    }
                }
            }
        }
    }
}
