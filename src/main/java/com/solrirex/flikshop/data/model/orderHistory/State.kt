/*
 * Parcelable state record with a required id and an optional name and abbreviation.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class State(
    val abbreviation: String?,
    val id: Int,
    val name: String?
) : Parcelable
