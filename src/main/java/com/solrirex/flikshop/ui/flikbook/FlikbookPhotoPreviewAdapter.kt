/*
 * Shows image URIs as preview cells, each loaded with Glide and labelled with its one-based page
 * number, and keeps one selected position whose cell gets a border drawable. Clicking a cell calls
 * setSelectedItem, which stores the new position and refreshes only the old and new cells, so
 * onBindViewHolder redraws both with the right border state.
 */
package com.solrirex.flikshop.ui.flikbook

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.ListItemPhotoPreviewBinding
import com.bumptech.glide.Glide

class FlikbookPhotoPreviewAdapter(
    private val context: Context,
    private val items: List<Uri>,
) : RecyclerView.Adapter<FlikbookPhotoPreviewAdapter.FlikbookPhotoPreviewViewHolder>() {
    /**
     * Index of the bordered cell; it starts at 0, so the first item is selected before any click.
     */
    private var selectedItemPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlikbookPhotoPreviewViewHolder {
        val binding =
            ListItemPhotoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.apply {
            pageCount.visibility = View.VISIBLE
        }

        return FlikbookPhotoPreviewViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: FlikbookPhotoPreviewViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener {
            setSelectedItem(position)
        }
        holder.bind(item, position == selectedItemPosition, position)
    }

    override fun getItemCount(): Int = items.size

    fun setSelectedItem(position: Int) {
        // Repeating the current selection does nothing, so no redraw is requested.
        if (selectedItemPosition != position) {
            val oldPosition = selectedItemPosition
            selectedItemPosition = position
            // Notify only the changed items
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    /**
     * Reads return the current selection; writes go through setSelectedItem, so the same redraw
     * rules apply.
     */
    var selectedPosition: Int
        get() = selectedItemPosition
        set(value) = setSelectedItem(value)

    class FlikbookPhotoPreviewViewHolder(
        private val context: Context,
        private val binding: ListItemPhotoPreviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Uri, isSelected: Boolean, pos: Int,
        ) {
            // Both branches are needed because a recycled holder may still carry the border from
            // an earlier item.
            if (isSelected) applySelectedBorder() else removeSelectedBorder()
            // Positions are zero-based, so position 0 reads as Page # 1.
            binding.pageCount.text = "Page # ${pos + 1}"
            Glide.with(context).load(item).into(binding.itemImageView)
        }

        private fun applySelectedBorder() {
            val drawable = ContextCompat.getDrawable(context, R.drawable.image_border)
            binding.itemImageView.background = drawable
        }

        private fun removeSelectedBorder() {
            binding.itemImageView.background = null
        }
    }
}
