/*
 * Passes back latestOrderUseCase's flow for Unit, with the payload type erased to Result<*>.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun refreshLatestOrder(viewModel: HomeViewModel): Flow<Result<*>> {
    return viewModel.latestOrderUseCase(Unit)
}
