/*
 * RecyclerView adapter that shows Image uris as thumbnails, each with a checkbox. Tapping a
 * thumbnail toggles its uri in the selection, redraws every row, and reports the whole selection
 * to SelectedPhotos. setData swaps the images but leaves the selection as it was.
 */
package com.solrirex.flikshop.utils

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ImageAdapter(
    private val context: Context,
    private val selectedItem: SelectedPhotos,
) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private val images = ArrayList<Image>()
    /**
     * Selection is kept by uri rather than by position, so it survives setData and reordering.
     * This same list object is what the callback receives each time.
     */
    private var selectedPhoto = ArrayList<Uri>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The same drawable is shown while loading and when loading fails.
     */
    private val options = RequestOptions()
        .placeholder(R.drawable.connect)
        .error(R.drawable.connect)

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image_thumbnail)
        var checkboxPhoto: CheckBox = itemView.findViewById(R.id.checkbox_photo)
        var layout: ConstraintLayout = itemView.findViewById(R.id.constraint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = inflater.inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Destructuring takes the Image's first component, which is the uri loaded and tracked
        // below.
        val (uri) = images[position]
        Glide.with(context)
            .load(uri)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imageView)

        // Holders are recycled, so the checked state is rebuilt from the selection on every bind
        // rather than kept in the view.
        holder.checkboxPhoto.isChecked = selectedPhoto.contains(uri)
        holder.imageView.setOnClickListener {
            holder.checkboxPhoto.isChecked = !holder.checkboxPhoto.isChecked
            if (holder.checkboxPhoto.isChecked) {
                selectedPhoto.add(uri)
            } else {
                if (selectedPhoto.contains(uri)) {
                    selectedPhoto.remove(uri)
                } else {
                    selectedPhoto.add(uri)
                }
            }
            // Rebinding every row makes each checkbox match the selection again before the
            // callback gets the full current list.
            notifyDataSetChanged()
            selectedItem.selectedItems(selectedPhoto)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * A null list clears the thumbnails. Previously selected uris stay in the selection.
     */
    fun setData(images: List<Image>?) {
        this.images.clear()
        images?.let { this.images.addAll(it) }
        notifyDataSetChanged()
    }

}
