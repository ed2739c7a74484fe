/*
 * Turns a Category into a Result<Any> flow: execute passes it to
 * HomeUpdateRepository.teamEventCategory and wraps the returned flow, while the io dispatcher from
 * the provider goes to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TeamEventSuggestedMediaUseCase @Inject constructor(
    private
    val homeUpdateRepository: HomeUpdateRepository, dispatcherProvider: CoroutinesDispatcherProvider
) :
    FlowUseCase<Category, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Category?): Flow<Result<Any>> {
        // The parameter must be non-null; a null Category throws NullPointerException here, before
        // the repository is reached.
        return TeamEventSuggestedMediaResultFlow(homeUpdateRepository.teamEventCategory(parameters!!))
    }
}
