/*
 * Parcelable user account record. Only credits and emailVerified are non-nullable, so every other
 * field may be null.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val avatarUrl: String?,
    val cancelled: String?,
    val credits: Int,
    val email: String?,
    val emailVerified: Boolean,
    val firstName: String?,
    val id: Int?,
    val lastCreditPurchase: String?,
    val lastName: String?,
    val numberCreditsLastPurchased: Int?,
    val password: String?,
    val phoneNumber: String?,
    val phoneType: String?,
    val role: String?,
    val status: String?,
    val statusReason: String?,
    val userName: String?
) : Parcelable
