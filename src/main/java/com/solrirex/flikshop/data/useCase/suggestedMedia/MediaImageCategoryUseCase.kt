/*
 * Streams image-category results from the home-update repository for a Category, passing the IO
 * dispatcher to the FlowUseCase base and re-typing each result as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MediaImageCategoryUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Category, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: Category?): Flow<Result<Any>> {
        // A null parameter throws here. A null flow from the repository makes the safe call yield
        // null, which the cast to a non-null Flow then rejects with an exception. The when returns
        // each result unchanged, so it only changes the flow's type.
        return homeUpdateRepository.getImageCategoryById(parameters!!)?.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result
                is Result.Error -> result
            }
        } as Flow<Result<Any>>
    }

}
