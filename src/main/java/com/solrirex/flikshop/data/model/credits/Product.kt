package com.solrirex.flikshop.data.model.credits

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A credit bundle on sale; cached in the Product table.
 */
@Parcelize
@Entity(tableName = "Product")
data class Product(
    @PrimaryKey
    val id: Int,
    val credits: Int,
    val price: Double,
    val discount: Int
) : Parcelable
