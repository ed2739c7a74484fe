/*
 * Lists suggested message texts from TeamEventImageMessage items and lets one be chosen. Each bind
 * writes the item's content, attaches a tap handler and styles the row as selected or plain. A tap
 * records the adapter position, passes the bound position to SelectImageAndMessage and rebinds
 * every row. Highlighting also depends on PostCardMessageFragment.lastPosition, which this adapter
 * reads but never sets.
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
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TeamEventMessageAdapter(
    val context: Context,
    val teamEventImageMessageList: List<TeamEventImageMessage>,
    val selectImageAndMessage: SelectImageAndMessage
) :
    RecyclerView.Adapter<TeamEventMessageAdapter.ViewHolder>() {

    /**
     * Holds the tapped row's index, -1 until the first tap.
     */
    private var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView = itemView.findViewById<TextView>(R.id.textMessage)!!
        var constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.constarint)!!
        var isSelected = itemView.findViewById<ConstraintLayout>(R.id.isSelected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_suggested_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val json = Gson().toJson(teamEventImageMessageList[position])
        val type = object : TypeToken<TeamEventImageMessage>() {}.type
        // A JSON round trip through Gson yields a new TeamEventImageMessage; only its content is
        // shown here.
        val suggestedMediaList = Gson().fromJson<TeamEventImageMessage>(json, type)

        holder.textView.text = suggestedMediaList.content

        holder.constraintLayout.setOnClickListener {
            selectedPosition = holder.adapterPosition
            selectImageAndMessage.selectImageAndMessage(position)
            notifyDataSetChanged()
        }

        // Both conditions must hold: with selectedPosition 3 and lastPosition -2, row 3 still
        // renders with the plain style and no overlay.
        if (selectedPosition == position && PostCardMessageFragment.lastPosition != -2) {
            holder.isSelected.visibility = View.VISIBLE
            holder.textView.setTextColor(context.getColor(R.color.text_color_grey))
            holder.constraintLayout.background = context.resources.getDrawable(R.drawable.background_text)
        } else {
            // Each branch sets visibility, text color and background together, since a recycled
            // holder may still carry another row's selected styling.
            holder.isSelected.visibility = View.GONE
            holder.textView.setTextColor(context.getColor(R.color.eye_grey_color))
            holder.constraintLayout.background = context.resources.getDrawable(R.drawable.background_text2)
        }
    }

    override fun getItemCount(): Int {
        return teamEventImageMessageList.size
    }

}
