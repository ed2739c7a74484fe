/*
 * Loads the list of states through StateUseCase and exposes the outcome as a read-only StateFlow
 * of StateViewState. Each Result the use case emits replaces the flow's value, so collectors only
 * see the latest loading, success or error snapshot.
 */
package com.solrirex.flikshop.ui.common.state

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

class SelectStateViewModel @Inject constructor(private val stateUseCase: StateUseCase): ViewModel() {

    /**
     * Starts in the loading state, so a collector shows the spinner before the first emission
     * arrives.
     */
    private val _statesState = MutableStateFlow(StateViewState(true))
    val statesState: StateFlow<StateViewState> = _statesState.asStateFlow()

    init {
        // Loading begins as soon as the view model is created.
        states()
    }

    fun states() {
        viewModelScope.launch {
            stateUseCase(Unit).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _statesState.value = StateViewState(true)
                    }
                    is Result.Success -> {
                        // The payload is cast to ArrayList<State> before it is stored for the
                        // adapter.
                        _statesState.value = StateViewState(isLoading = false, states = result.data as ArrayList<State>)
                    }
                    is Result.Error -> {
                        // Only the exception's message is kept, and it may be null.
                        _statesState.value = StateViewState(isLoading = false, error = result.exception.message)
                    }
                }
            }
        }
    }
}
