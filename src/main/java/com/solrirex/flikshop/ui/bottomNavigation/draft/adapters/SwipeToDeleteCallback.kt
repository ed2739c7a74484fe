/*
 * Reports a left swipe on a row to onItemSwiped as that row's position. Drags are refused because
 * onMove returns false, and the SimpleCallback flags enable no right swipe.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteCallback(
    private val onItemSwiped: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.position
        onItemSwiped(position)
    }
}
