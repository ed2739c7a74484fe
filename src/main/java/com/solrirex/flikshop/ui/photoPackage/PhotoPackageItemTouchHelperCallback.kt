/*
 * Lets the user reorder photos in the grid by dragging and delete one by dropping it on
 * deleteButton. A drag start shows deleteButton, each frame drawn under the finger records whether
 * the photo overlaps it, and the drop reads that record to delete the photo or hide the button.
 * overDeleteButton is the only state, and it is reset at both ends of every drag.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag for the photo grid: dragging over another photo reorders the two, and dropping
 * a photo on deleteButton asks to delete it. The delete button shows while a drag is under way.
 */
class PhotoPackageItemTouchHelperCallback(
    private val adapter: PhotoPackagePhotoGridAdapter,
    private val deleteButton: View
) : ItemTouchHelper.Callback() {

    /**
     * Whether the dragged photo was over deleteButton when last drawn.
     */
    private var overDeleteButton = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Swipe flags are 0, so swipes never start and onSwiped is never called.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper that the move was done.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            overDeleteButton = false
            adapter.showHideDeleteButton(true)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // After release, isCurrentlyActive is false while the item animates back; skipping those
        // frames keeps the value from the drop point.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            // Screen coordinates let the two views be compared whatever their parents are; a
            // button that is not shown never counts.
            overDeleteButton = deleteButton.isShown &&
                Rect.intersects(viewHolder.itemView.screenRect(), deleteButton.screenRect())
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION means the item no longer has an adapter position, so nothing is deleted.
        if (overDeleteButton && position != RecyclerView.NO_POSITION) {
            // The adapter's dialog confirms the delete and then hides the button.
            adapter.onDeleteItem(position, deleteButton)
        } else {
            adapter.showHideDeleteButton(false)
        }
        overDeleteButton = false
    }

    /**
     * The view's bounds on screen, including the offset of a drag under way.
     */
    private fun View.screenRect(): Rect {
        val location = IntArray(2)
        getLocationOnScreen(location)
        // Example: a view at (40, 900) with a size of 200 by 200 gives the rect (40, 900, 240,
        // 1100).
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }
}
