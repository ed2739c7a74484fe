/*
 * Returns userAnalyticsUseCase's flow for Unit as Result<*>, leaving collection to the caller.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun refreshUserAnalytics(viewModel: HomeViewModel): Flow<Result<*>> {
    return viewModel.userAnalyticsUseCase(Unit)
}
