/*
 * Maps each Result from a flow to an Event wrapping a MediaImageCategoryState and writes it to the
 * view model's _mediaImageCategoryList field, each emission replacing the last; nothing else is
 * kept between calls.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ImageMediaByCategoryCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._mediaImageCategoryList.value =
                    Event(MediaImageCategoryState(true))
            }
            is Result.Success -> {
                // Only the List itself is checked at runtime, so elements that are not
                // MediaImageCategoryItem get through and fail when read; null data throws here.
                viewModel._mediaImageCategoryList.value =
                    Event(MediaImageCategoryState(false, null, result.data as List<MediaImageCategoryItem>))
            }
            is Result.Error -> {
                viewModel._mediaImageCategoryList.value =
                    Event(MediaImageCategoryState(false, result.exception.message, null))
            }
        }
    }
}
