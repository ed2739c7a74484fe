/*
 * Maps a touch to a recipient row for the SelectionTracker. It takes the child view under the
 * event's coordinates and returns that RecipientsViewHolder's item details, or null when no row is
 * there.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class RecipientsItemDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        return if (view != null) {
            (recyclerView.getChildViewHolder(view) as RecipientsAdapter.RecipientsViewHolder)
                .getItemDetails()
        } else null
    }
}
