/*
 * Maps draft list results for one draft type into DraftViewState on the view model. Loading and
 * error states are the same for every type, while a success payload is cast to the list class
 * matching type.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.draft.DraftPostCardItem
import com.solrirex.flikshop.data.model.flikbook.DraftFlikbookItem
import com.solrirex.flikshop.data.model.letter.DraftLetterItem
import com.solrirex.flikshop.data.model.photoPackage.DraftPhotoItem
import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.FlowCollector

class DraftListCollector(
    private val viewModel: HomeViewModel,
    private val type: String?
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> viewModel._draftDataState.value = DraftViewState(true, null, null)
            is Result.Success -> {
                // Only these four exact strings are handled, so any other type, including null,
                // leaves the previous state, such as Loading, in place on success. The list casts
                // are unchecked at runtime, so element types are not verified here.
                when (type) {
                    "Flikbook" -> viewModel._draftDataState.value = DraftViewState(false, null, result.data as List<DraftFlikbookItem>)
                    "PostCard" -> viewModel._draftDataState.value = DraftViewState(false, null, result.data as List<DraftPostCardItem>)
                    "Letter" -> viewModel._draftDataState.value = DraftViewState(false, null, result.data as List<DraftLetterItem>)
                    "PhotoPackage" -> viewModel._draftDataState.value = DraftViewState(false, null, result.data as List<DraftPhotoItem>)
                }
            }
            is Result.Error -> viewModel._draftDataState.value = DraftViewState(false, result.exception.message, null)
        }
    }
}
