/*
 * Holds one account's profile, contact, credit and status fields as an immutable record;
 * implementing java.io.Serializable lets Java serialization write it whole, for example into an
 * Intent extra.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class User(
    val avatarUrl: String?,
    val cancelled: String?,
    val credits: Int,
    val email: String?,
    val emailVerified: Boolean,
    val firstName: String?,
    val id: Int,
    val lastCreditPurchase: String?,
    val lastName: String?,
    val numberCreditsLastPurchased: Int,
    val password: String?,
    val phoneNumber: String?,
    val phoneType: String?,
    val role: String?,
    val status: String?,
    val statusReason: String?,
    val userName: String?
) : Serializable
