/*
 * Submits a neighbor registration through RegisterNeighborUseCase and publishes its progress as
 * LiveData. The registration goes through a JSON round trip in which cleanUpJson adds
 * "available":true. Each Loading, Success or Error item from the use case's flow then becomes an
 * Event wrapping a RegisterViewState.
 */
package com.solrirex.flikshop.ui.neighborhood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.useCase.neighbor.RegisterNeighborUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import com.google.gson.Gson
import kotlinx.coroutines.launch
import javax.inject.Inject

class RegisterNeighborViewModel @Inject constructor(private val registerNeighbor: RegisterNeighborUseCase): ViewModel() {


    private val _registerNeighborhood = MutableLiveData<Event<RegisterViewState>>()
    val registerNeighborhood: LiveData<Event<RegisterViewState>>
        get() = _registerNeighborhood

    fun registerNeighborhood(r: NeighborRegistration) {
        val jsonString = Gson().toJson(r)
        val result = cleanUpJson(jsonString)

        val neighborSocial = Gson().fromJson(result, NeighborRegistration::class.java)
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // it uses the main thread that setting .value requires.
        viewModelScope.launch {
           registerNeighbor(neighborSocial).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _registerNeighborhood.value = Event(RegisterViewState(isLoading = true))
                    }
                    is Result.Success -> {
                        _registerNeighborhood.value = Event(RegisterViewState(user = result.data, isLoading = false))
                    }
                    is Result.Error -> {
                        _registerNeighborhood.value = Event(RegisterViewState(error = result.exception.message, isLoading = false))
                    }
                }
            }
        }
    }
}

// Appends the "available" flag after the trailing "legalAssistance" entry of the JSON
fun cleanUpJson(json: String): String {
    // The greedy \S* runs to the last } of a stretch with no whitespace, so on Gson's compact
    // output the entry lands before the final brace. For example,
    // {"legalAssistance":true,"tagIds":[3]} becomes
    // {"legalAssistance":true,"tagIds":[3],"available":true}. With no legalAssistance key, which
    // Gson leaves out when the value is null, the string is returned unchanged.
    val regex = "(\"legalAssistance\":\\S*)}".toRegex()
    return regex.replace(json) { it.groupValues[1] + ",\"available\":true}" }
}
