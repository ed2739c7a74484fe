/*
 * Asks a subclass for the next page when a list laid out by a LinearLayoutManager reaches its last
 * item. The check runs on scroll-state changes, not on every scrolled pixel. It is skipped while a
 * load is running, after the last page, or once the list holds count items.
 */
package com.solrirex.flikshop.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(
    var layoutManager: LinearLayoutManager,
    var count: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Supporting only LinearLayoutManager.
     *
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // Example: with 10 visible children, the first at position 40, and 50 items in total,
            // 50 >= 50 passes, and a load starts only if count exceeds 50.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && count > totalItemCount
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
