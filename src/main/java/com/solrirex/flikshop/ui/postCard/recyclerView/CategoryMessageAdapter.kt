/*
 * Shows one row of suggested message text per category item and keeps track of a single
 * highlighted row. Each item is turned into a MediaMessageCategoryItem by writing it to JSON with
 * Gson and parsing that JSON back, so only fields whose JSON names match are carried over. A tap
 * stores the row's position, reports the bound position to the SelectImageAndMessage callback, and
 * rebinds every row so the old highlight is cleared and the new one drawn.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.data.model.suggestedMedia.MediaMessageCategoryItem
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CategoryMessageAdapter(
    val context: Context,
    private val mMediaMessageCategoryItemList: List<MediaImageCategoryItem>,
    private val selectImageAndMessage: SelectImageAndMessage
) : RecyclerView.Adapter<CategoryMessageAdapter.ViewHolder>() {
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    private var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_suggested_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionParent: Int) {

        val json = Gson().toJson(mMediaMessageCategoryItemList[positionParent])
        val type: Type = object : TypeToken<MediaMessageCategoryItem>() {}.type
        val mediaMessageCategoryItem: MediaMessageCategoryItem = Gson().fromJson(json, type)
        holder.textView.text = mediaMessageCategoryItem.content

        // A new listener is set on each bind and replaces the one left from the holder's previous
        // row. adapterPosition is read when the tap happens, while the callback gets the
        // positionParent captured at bind time.
        holder.constraintLayout.setOnClickListener {
            selectedPosition = holder.adapterPosition
            selectImageAndMessage.selectImageAndMessage(positionParent)
            // Only selectedPosition records the highlight, so every row must be rebound for the
            // previously highlighted row to be redrawn as unselected.
            notifyDataSetChanged()
        }
        // A row is highlighted only when it is this adapter's selection and
        // PostCardMessageFragment.lastPosition is set. While lastPosition is -1, every row draws
        // as unselected, even after a tap.
        if (selectedPosition == positionParent && PostCardMessageFragment.lastPosition != -1) {
            holder.isSelected.visibility = View.VISIBLE
            holder.textView.setTextColor(context.getColor(R.color.text_color_grey))
            holder.constraintLayout.background =
                context.resources.getDrawable(R.drawable.background_text)
        } else {
            holder.isSelected.visibility = View.GONE
            holder.textView.setTextColor(context.getColor(R.color.eye_grey_color))
            holder.constraintLayout.background =
                context.resources.getDrawable(R.drawable.background_text2)

        }
    }

    override fun getItemCount(): Int {
        return mMediaMessageCategoryItemList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById<TextView>(R.id.textMessage)
        var constraintLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constarint)
        var isSelected: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.isSelected)

    }
}
