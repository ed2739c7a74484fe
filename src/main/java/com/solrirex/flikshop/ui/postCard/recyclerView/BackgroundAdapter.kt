/*
 * Shows background images in a RecyclerView, loading each by filename with Glide, and marks at
 * most one as selected. A tap stores the row's position and reports it, together with the image's
 * current drawable, to GetDrawable.selectRecipients. It then rebinds every row so only the tapped
 * row shows its marker, and finally passes the filename to the backgroundName callback.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.utils.GetDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BackgroundAdapter(
    val context: Context, private val backgroundList: List<MediaImageCategoryItem>,
    private val itemSelectedListener: GetDrawable,
    val backgroundName: (backgroundName: String) -> Unit
) :
    RecyclerView.Adapter<BackgroundAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected; it is not reset when rows are rebound.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gson = Gson()
        // The Gson round trip copies the element into a MediaImageCategoryItem before its filename
        // is read.
        val json = gson.toJson(backgroundList[position])
        val type = object : TypeToken<MediaImageCategoryItem>() {}.type
        val item = gson.fromJson<MediaImageCategoryItem>(json, type)

        Glide.with(context)
            .load("https://image-api.postcard-app.example/image/postcard/background/" + item.filename)
            .apply(RequestOptions().placeholder(R.drawable.connect).error(R.drawable.connect))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.image)

        holder.image.setOnClickListener {
            // Uses the holder's position at click time rather than the bound position, because
            // holders are recycled across rows.
            selectedPosition = holder.adapterPosition
            itemSelectedListener.selectRecipients(selectedPosition, holder.image.drawable)
            // Rebinds all rows so the previously selected one hides its marker.
            notifyDataSetChanged()
            backgroundName(item.filename)
        }

        // Both branches set visibility because a recycled holder may still show the marker from
        // another row.
        if (selectedPosition == position) {
            holder.isSelected.visibility = View.VISIBLE
        } else {
            holder.isSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = backgroundList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        var isSelected: ConstraintLayout = itemView.findViewById(R.id.isSelected)
    }
}
