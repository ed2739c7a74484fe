/*
 * Turns a touch on the contact list into the String-keyed selection details of the row under it,
 * for the RecyclerView selection library. The details come from
 * ContactBookAdapter.ContactsViewHolder, and any other holder type gives null.
 */
package com.solrirex.flikshop.ui.invite

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ContactsItemDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        // Null when the touch misses every row or lands on a section header, so only contact rows
        // can be selected.
        val view = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        return (recyclerView.getChildViewHolder(view) as? ContactBookAdapter.ContactsViewHolder)
            ?.getItemDetails()
    }
}
