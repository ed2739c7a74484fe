/*
 * Shows picked photo Uris in a grid and lets the user reorder or delete them, reporting each
 * change through the SelectedPhotos callback. The adapter keeps the caller's list itself as items,
 * so swaps and removals change that list in place. After a move or a confirmed delete, it hands
 * items to selectedItems so the owner can rebuild its data. updateItems replaces the contents all
 * at once, and showHideDeleteButton only forwards the flag to the same callback.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.databinding.ListItemPhotoGridBinding
import com.solrirex.flikshop.utils.SelectedPhotos
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Collections

/**
 * items is the list passed in, not a copy, so the owner sees every change made here; it is public
 * so callers can read the current order.
 */
class PhotoPackagePhotoGridAdapter(
    private val context: Context,
    val items: MutableList<Uri>,
    private val selectedPhotos: SelectedPhotos
) :
    RecyclerView.Adapter<PhotoPackagePhotoGridAdapter.PhotoPackagePhotoGridViewHolder>() {
    class PhotoPackagePhotoGridViewHolder(
        private val context: Context,
        private val binding: ListItemPhotoGridBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri) {
            Glide.with(context).load(uri)
                .into(this.binding.itemImageView)

            // The label is one-based: the holder at adapter position 0 reads Photo #1, and labels
            // follow the position, not the Uri.
            binding.labelTextView.text = "Photo #${position + 1}"

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPackagePhotoGridViewHolder {
        val binding = ListItemPhotoGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoPackagePhotoGridViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: PhotoPackagePhotoGridViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Exchanges only the two entries: on [a,b,c], moving 0 to 2 gives [c,b,a].
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // make sure layout updates and submits new list on move
        notifyItemRangeChanged(0, items.size)
        // Passes the live list rather than a copy, so the owner ends up holding a reference to
        // items.
        selectedPhotos.selectedItems(items)
    }

    fun onDeleteItem(position: Int, deleteButton: View) {
        // Any failure while building or showing the dialog is only logged, and nothing is removed.
        try {
            val dialog = MaterialAlertDialogBuilder(context)
            dialog.setTitle("Want to delete?")
            // position is captured when the dialog is built, so the list may have changed by the
            // time Delete is tapped.
            dialog.setPositiveButton("Delete") { dialog, _ ->
                // Make sure the position is still valid
                if (position in items.indices) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    // Rebinds from the removed index to the end so later labels shift down;
                    // deleting #3 of 5 relabels the old #4 and #5 as #3 and #4.
                    notifyItemRangeChanged(position, itemCount)
                    selectedPhotos.selectedItems(items)
                    deleteButton.visibility = View.GONE
                }
                dialog.dismiss()
            }
            dialog.setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            dialog.create().show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun showHideDeleteButton(isShow: Boolean) {
        selectedPhotos.showHideDeleteButton(isShow)
    }

    /**
     * Clears before adding, so passing items itself as newItems would leave the list empty.
     */
    fun updateItems(newItems: List<Uri>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
