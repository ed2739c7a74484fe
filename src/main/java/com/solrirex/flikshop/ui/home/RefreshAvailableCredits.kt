/*
 * Hands back availableCreditsUseCase's flow for Unit, with its payload type erased to Result<*>.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun refreshAvailableCredits(viewModel: HomeViewModel): Flow<Result<*>> {
    return viewModel.availableCreditsUseCase(Unit)
}
