/*
 * Shows an order's photos in a RecyclerView, one row per Photo in the given list. Each row loads
 * its image with Glide from a fixed base address plus the photo's image field, with the same
 * drawable used as the placeholder and the error image. When showPage is true, each row also shows
 * a 1-based page label; otherwise that label is hidden.
 */
package com.solrirex.flikshop.ui.orderHistory.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.Photo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrderPhotosAdapter(val context: Context, private val photoList: List<Photo>, private val showPage: Boolean):
    RecyclerView.Adapter<OrderPhotosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_photo_preview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This round trip through Gson JSON builds a separate Photo object for the row. Only its
        // image field is read below.
        val json = Gson().toJson(photoList[position])
        val type = object : TypeToken<Photo>() {}.type
        val data: Photo = Gson().fromJson(json, type)


        // The label is 1-based, so position 0 shows page 1. Rows are recycled, so the label's
        // visibility is set on every bind.
        if (showPage){
            holder.pageNumber.visibility = View.VISIBLE
            holder.pageNumber.text = context.getString(R.string.page_number, position+1)
        } else if (!showPage) {
            holder.pageNumber.visibility = View.GONE
        }


        // Glide ties the request to the holder's ImageView, so a recycled row drops its earlier
        // image request.
        Glide.with(context)
            .load("https://image-api.example/image/postcard/main/" + data.image)
            .apply(RequestOptions().placeholder(R.drawable.connect).error(R.drawable.connect))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.image)
    }

    //Sets size of photos to number of photos in order
    override fun getItemCount(): Int {
        return photoList.size
    }

    /**
     * The views are looked up once when the holder is created, so binding does not search the row
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.item_image_view)
        val pageNumber: TextView = itemView.findViewById(R.id.pageCount)
    }
}
