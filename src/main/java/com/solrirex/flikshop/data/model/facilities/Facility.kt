/*
 * Room entity for the facilities table, also Parcelable so a facility can be passed between
 * Android components.
 */
package com.solrirex.flikshop.data.model.facilities

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solrirex.flikshop.data.model.states.State
import kotlinx.parcelize.Parcelize

/**
 * Room stores the embedded State in the same row, with each of its columns prefixed by state_.
 */
@Parcelize
@Entity(tableName = "facilities")
data class Facility(
    @PrimaryKey
    val id: Int?,
    val type: String?,
    val name: String?,
    val identifier: String?,
    val street: String?,
    val postalCode: String?,
    val city: String?,
    val visible: Boolean,
    @Embedded(prefix = "state_")
    val state: State
) : Parcelable
