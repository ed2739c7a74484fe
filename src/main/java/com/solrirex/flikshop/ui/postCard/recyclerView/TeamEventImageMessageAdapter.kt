/*
 * Shows thumbnails from a list of TeamEventImageMessage items, loading each image over the network
 * by its filename, and marks one as selected. Binding loads the image, sets the tap handler and
 * shows or hides a selection overlay based on selectedPosition. A tap stores the row's adapter
 * position, hands the bound position to SelectImageAndMessage and refreshes all rows so only the
 * tapped one shows the overlay.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TeamEventImageMessageAdapter(
    val context: Context,
    val teamEventImageMessageList: List<TeamEventImageMessage>,
    val selectImageAndMessage: SelectImageAndMessage
) : RecyclerView.Adapter<TeamEventImageMessageAdapter.ViewHolder>() {

    /**
     * -1 means no thumbnail is selected; no row index equals it, so every overlay starts hidden.
     */
    private var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView = itemView.findViewById<ShapeableImageView>(R.id.image_thumbnail)!!
        var isSelected = itemView.findViewById<ConstraintLayout>(R.id.isSelected)!!
        var constraint = itemView.findViewById<ConstraintLayout>(R.id.constraint)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_suggested_photo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val json = Gson().toJson(teamEventImageMessageList[position])
        val type = object : TypeToken<TeamEventImageMessage>() {}.type
        val suggestedMediaList = Gson().fromJson<TeamEventImageMessage>(json, type)

        // Builds the image address from the item's filename; the connect drawable stands in while
        // loading and if the load fails, and the finished image cross-fades in.
        Glide.with(context)
            .load("https://image-api.example/image/postcard/main/" + suggestedMediaList.filename)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.connect)
                    .error(R.drawable.connect)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imageView)

        holder.constraint.setOnClickListener {
            selectedPosition = holder.adapterPosition
            // The listener gets the position captured when this row was bound, not the value read
            // on the line above.
            selectImageAndMessage.selectImageAndMessage(position)
            notifyDataSetChanged()
        }

        if (selectedPosition == position) {
            holder.isSelected.visibility = View.VISIBLE
        } else {
            // Reset explicitly because holders are recycled; a view that showed the overlay for an
            // earlier row would otherwise keep it.
            holder.isSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return teamEventImageMessageList.count()
    }
}
