package com.solrirex.flikshop.data.model.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class State(
    var id: Int?,
    val abbreviation: String?,
    val name: String?
):Parcelable
