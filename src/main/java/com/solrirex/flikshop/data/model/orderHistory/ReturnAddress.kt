/*
 * Parcelable address record that can be passed between Android components as a single object.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable
import androidx.room.Embedded
import kotlinx.parcelize.Parcelize

/**
 * When Room stores this class inside an entity, the State's columns are flattened into the same
 * row with the state_return_ prefix, for example state_return_name.
 */
@Parcelize
data class ReturnAddress(
    val city: String?,
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val postalCode: String?,
    @Embedded(prefix = "state_return_")
    val state: State?,
    val street: String?,
    val type: String?,
    val visible: Boolean
) : Parcelable
