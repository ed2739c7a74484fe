/*
 * Returns the state use case flow uncollected, so callers must collect it themselves.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.Flow

suspend fun HomeViewModel.loadState(): Flow<Result<*>> {
    return stateUseCase.invoke(Unit)
}
