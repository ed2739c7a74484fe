/*
 * Shows a list of suggested media names as tappable text rows, with at most one row highlighted at
 * a time. onCreateViewHolder inflates each row. onBindViewHolder fills in the name and styles the
 * row by comparing its position with the shared selectedPosition. A tap updates that field,
 * reports the item's id through SelectRecipients, then rebinds every row so the highlight moves.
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
import com.solrirex.flikshop.data.model.suggestedMedia.SuggestedMediaItem
import com.solrirex.flikshop.utils.SelectRecipients
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SuggestedMediaAdapter(
    val context: Context,
    private val suggestedMediaList: List<SuggestedMediaItem>,
    private val itemSelectedListener: SelectRecipients
) :

    RecyclerView.Adapter<SuggestedMediaAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until the
     * first tap.
     */
    private var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var suggestedText = itemView.findViewById<TextView>(R.id.text_media)!!
        var constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.text_layout)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedMediaAdapter.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_suggested, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return suggestedMediaList.size
    }

    override fun onBindViewHolder(
        holder: SuggestedMediaAdapter.ViewHolder,
        position: Int
    ) {
        // Serializes the item to JSON and parses it back into a new SuggestedMediaItem, whose name
        // and id the row then uses.
        val json = Gson().toJson(suggestedMediaList[position])
        val type = object : TypeToken<SuggestedMediaItem>() {}.type
        val suggestedMediaList = Gson().fromJson<SuggestedMediaItem>(json, type)


            holder.suggestedText.text = suggestedMediaList.name
        holder.constraintLayout.setOnClickListener {
            selectedPosition = holder.adapterPosition
            itemSelectedListener.selectRecipients(suggestedMediaList.id)
            // Rebinding all rows is what clears the old highlight: tapping row 2 after row 0 sets
            // selectedPosition to 2, and on rebind row 0 falls into the else branch.
            notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            holder.suggestedText.setTextColor(context.getColor(R.color.text_color_grey))
            holder.suggestedText.background = context.resources.getDrawable(R.drawable.background_text)
        } else {
            holder.suggestedText.setTextColor(context.getColor(R.color.eye_grey_color))
            holder.suggestedText.background = context.resources.getDrawable(R.drawable.background_text2)
        }
    }

}
