/*
 * Displays a fixed list of image Uris, with Glide loading each into its item's ImageView. The
 * adapter only reads the list by position and never changes it, and it sends no change notices, so
 * later edits to the backing list are not announced to the RecyclerView.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.databinding.ListItemPhotoPreviewBinding
import com.bumptech.glide.Glide

class PhotoPackagePhotoPreviewAdapter(
    private val context: Context, private val items: List<Uri>
) :
    RecyclerView.Adapter<PhotoPackagePhotoPreviewAdapter.PhotoPackagePhotoPreviewViewHolder>() {
    class PhotoPackagePhotoPreviewViewHolder(
        private val context: Context,
        private val binding: ListItemPhotoPreviewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide loads the image asynchronously and ties the request to the lifecycle of the given
         * context.
         */
        fun bind(uri: Uri) {
            Glide.with(context).load(uri)
                .into(this.binding.itemImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPackagePhotoPreviewViewHolder {
        val binding = ListItemPhotoPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoPackagePhotoPreviewViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: PhotoPackagePhotoPreviewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
