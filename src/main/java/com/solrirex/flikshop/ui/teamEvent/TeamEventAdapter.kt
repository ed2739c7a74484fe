/*
 * Shows a list of team events in a RecyclerView, one row per item in teamEventList. Each row shows
 * the event's name, an avatar loaded with Glide and a formatted date. Taps are passed back as row
 * positions through the SelectRecipients callback. The list is fixed at construction, so
 * getItemCount always reflects that same list.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.teamEvent.TeamEventResponseItem
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.convertTimeDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TeamEventAdapter(
    val context: Context,
    private val teamEventList: List<TeamEventResponseItem>,
    private val selectedPhotos: SelectRecipients,
) :
    RecyclerView.Adapter<TeamEventAdapter.ViewHolder>() {

    /**
     * Inflates item_team_events with attachToRoot false, leaving RecyclerView to add the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamEventAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_team_events, parent, false)
        return ViewHolder((view))
    }

    override fun onBindViewHolder(holder: TeamEventAdapter.ViewHolder, position: Int) {
        // Reads the item by writing it to JSON and parsing it back with a TypeToken into a new
        // TeamEventResponseItem. The row then reads res, which has the same field values.
        val gson = Gson().toJson(teamEventList[position])
        val gsonType = object : TypeToken<TeamEventResponseItem>() {}.type
        val res: TeamEventResponseItem = Gson().fromJson(gson, gsonType)
        holder.eventName.text = res.name

       // Glide shows the connect drawable both while loading and when the load fails. A missing or
       // broken imageUrl therefore still leaves a picture in the row.
       Glide.with(context)
            .load("https://image-api.postcards.example/image/profile/avatar/" + res.imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.connect)
                    .error(R.drawable.connect)
            )
            .transition(
                DrawableTransitionOptions
                    .withCrossFade()
            )
            .into(holder.profileImage)

        // The raw date string is turned into display text by convertTimeDate.
        holder.eventDate.text = convertTimeDate(res.date)

        holder.constraintLayout.setOnClickListener {
            // Passes the position captured at bind time, which the caller then uses to look up the
            // tapped event.
            selectedPhotos.selectRecipients(position)

        }
    }

    override fun getItemCount(): Int {
        return teamEventList.size
    }

    /**
     * Looks up the row's views once per holder, so rebinding only sets their content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profileImage: ImageView = itemView.findViewById(R.id.iv_profile_team_event)
        var eventDate: TextView = itemView.findViewById(R.id.date)
        var eventName: TextView = itemView.findViewById(R.id.team_events_name)
        var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.image_layout)
    }

}
