/*
 * Shows a category's images in a RecyclerView, loading each by filename with Glide, and highlights
 * the tapped one. A tap stores the holder's current position as selectedPosition and reports the
 * bound position to SelectImageAndMessage. It then rebinds every row so the highlight follows the
 * new selection. Gson copies each list element into MediaImageCategoryItem before its filename is
 * read.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryImageAdapter(val context: Context,
                                 private val imageCategoryItemList: List<MediaImageCategoryItem>,
                                 private val selectImageAndMessage: SelectImageAndMessage) :
    RecyclerView.Adapter<CategoryImageAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected, so no row shows the marker at first.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context instead of the parent's.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_suggested_photo, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gson = Gson()
        val json = gson.toJson(imageCategoryItemList[position])
        val type = object : TypeToken<MediaImageCategoryItem>() {}.type
        val item = gson.fromJson<MediaImageCategoryItem>(json, type)

        // Placeholder and error both use the same drawable, so a failed load looks the same as a
        // pending one.
        Glide.with(context)
            .load("https://image-api.postcard-app.example/image/postcard/main/" + item.filename)
            .apply(RequestOptions().placeholder(R.drawable.connect).error(R.drawable.connect))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imageView)

        // The whole row container takes the tap, not just the image.
        holder.constraint.setOnClickListener {
            selectedPosition = holder.adapterPosition
            // Reports the position captured at bind time, while the highlight uses
            // adapterPosition; the two agree as long as rows have not moved since binding.
            selectImageAndMessage.selectImageAndMessage(position)
            notifyDataSetChanged()
        }

        // Visibility is set in both branches because recycled holders keep their last state.
        if (selectedPosition == position) {
            holder.isSelected.visibility = View.VISIBLE
        } else {
            holder.isSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = imageCategoryItemList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ShapeableImageView = itemView.findViewById(R.id.image_thumbnail)
        var isSelected: ConstraintLayout = itemView.findViewById(R.id.isSelected)
        var constraint: ConstraintLayout = itemView.findViewById(R.id.constraint)
    }
}
