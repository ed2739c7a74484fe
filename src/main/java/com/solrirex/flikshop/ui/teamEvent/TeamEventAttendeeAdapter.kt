/*
 * Shows each attendee in a list as one row of the item_team_members layout, with the attendee's
 * full name and an avatar image. RecyclerView calls onCreateViewHolder to inflate rows, and
 * ViewHolder looks up the two views. onBindViewHolder fills them for a position: it first makes a
 * copy of the item through Gson JSON, then reads the user fields from that copy and loads the
 * avatar with Glide.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.widget.ProfileImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TeamEventAttendeeAdapter(
    val context: Context,
    val teamEventAttendeeList: List<AttendeeListItem>
) : RecyclerView.Adapter<TeamEventAttendeeAdapter.ViewHolder>() {

    /**
     * The views are looked up once, when the row is created, so binding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var profileImage: ProfileImageView
        lateinit var name: TextView

        init {
            profileImage = itemView.findViewById(R.id.user_profile)
            name = itemView.findViewById(R.id.name)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed with attachToRoot false, so the row takes layout params from the
        // RecyclerView but is attached later by RecyclerView itself.
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_team_members, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is serialized to JSON and read back as a new AttendeeListItem, and the fields
        // below are read from that copy.
        val json = Gson().toJson(teamEventAttendeeList[position])
        val type: Type = object : TypeToken<AttendeeListItem>() {}.type
        val gsonList: AttendeeListItem = Gson().fromJson<AttendeeListItem>(json, type)
        // Joins the first and last name with one space, e.g. "Ana" and "Lee" become "Ana Lee".
        holder.name.text = gsonList.user.firstName.plus(" ").plus(gsonList.user.lastName)
        // The image URL is a fixed base path with avatarUrl appended. The connect drawable shows
        // while the image loads and also if the load fails, and the image fades in when it
        // arrives.
        Glide.with(context)
            .load("https://image-api.example/image/profile/avatar/"
                .plus(gsonList.user.avatarUrl))
            .apply(RequestOptions().placeholder(R.drawable.connect).error(R.drawable.connect))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.profileImage)
    }

    override fun getItemCount(): Int {
        return teamEventAttendeeList.size
    }
}
