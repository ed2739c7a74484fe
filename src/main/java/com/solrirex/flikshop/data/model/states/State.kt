/*
 * A state with id, abbreviation and name, stored as a Room table and passable between Android
 * components as a Parcelable.
 */
package com.solrirex.flikshop.data.model.states

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class State(
    @PrimaryKey
    var id: Int?,
    val abbreviation: String?,
    val name: String?
):Parcelable
