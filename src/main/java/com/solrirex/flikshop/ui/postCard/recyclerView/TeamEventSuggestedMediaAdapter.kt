/*
 * Shows each suggested media item's name as a row and keeps at most one row selected through
 * selectedPosition. Binding sets the text, attaches a click handler and styles the row as selected
 * or unselected. A tap stores the row's position, sends that item's id to selectRecipients, and
 * redraws all rows so only the tapped one keeps the highlighted style.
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
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventSuggestedMedia
import com.solrirex.flikshop.utils.SelectRecipients
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Single-selection list: a tap highlights one row and passes that item's id to itemSelectedListener.
 */
class TeamEventSuggestedMediaAdapter(
    val context: Context, val teamEventSuggestMediaList: List<TeamEventSuggestedMedia>, val itemSelectedListener: SelectRecipients
) : RecyclerView.Adapter<TeamEventSuggestedMediaAdapter.ViewHolder>() {

    // -1 means no item is selected
    private var selectedPosition = -1

    /**
     * Holds the row's text view and its clickable container so binding can use them directly.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var suggestedText: TextView
        var constraintLayout: ConstraintLayout

        init {
            suggestedText = itemView.findViewById(R.id.text_media)
            constraintLayout = itemView.findViewById(R.id.text_layout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_suggested, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Copies the item through a JSON round trip
        val gson = Gson().toJson(teamEventSuggestMediaList[position])
        val type = object : TypeToken<TeamEventSuggestedMedia>() {}.type
        val media = Gson().fromJson<TeamEventSuggestedMedia>(gson, type)

        holder.suggestedText.setText(media.name)

        holder.constraintLayout.setOnClickListener {
            // The position is read when the tap happens, not taken from the bound position, so it
            // stays correct if rows have moved. If the holder has no position at that moment, this
            // gives -1, which clears the highlight.
            selectedPosition = holder.adapterPosition
            itemSelectedListener.selectRecipients(media.id)
            // Redrawing every row is what removes the highlight from the earlier selection. For
            // example, after tapping row 2 and then row 5, only row 5 matches selectedPosition on
            // the next bind.
            notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            holder.suggestedText.setTextColor(context.getColor(R.color.text_color_grey))
            holder.suggestedText.setBackground(context.resources.getDrawable(R.drawable.background_text))
        } else {
            holder.suggestedText.setTextColor(context.getColor(R.color.eye_grey_color))
            holder.suggestedText.setBackground(context.resources.getDrawable(R.drawable.background_text2))
        }
    }


    override fun getItemCount(): Int {
        return teamEventSuggestMediaList.size
    }
}
