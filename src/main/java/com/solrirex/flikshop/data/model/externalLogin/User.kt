/*
 * Describes a user account read from JSON, with each property bound to the key of the same name.
 * Credits, id and both confirmation flags are declared non-null, and every other field may be
 * null.
 */
package com.solrirex.flikshop.data.model.externalLogin

import com.squareup.moshi.Json

/**
 * cancelled and lastCreditPurchase are typed Any?, so Moshi keeps whatever JSON value arrives, as
 * a string, Double, Boolean, map or list.
 */
data class User(

	@Json(name = "avatarUrl")
	val avatarUrl: String?,

	@Json(name = "cancelled")
	val cancelled: Any?,

	@Json(name = "credits")
	val credits: Int,

	@Json(name = "email")
	val email: String?,

	@Json(name = "emailConfirmed")
	val emailConfirmed: Boolean,

	@Json(name = "firstName")
	val firstName: String?,

	@Json(name = "id")
	val id: Int,

	@Json(name = "lastCreditPurchase")
	val lastCreditPurchase: Any?,

	@Json(name = "lastName")
	val lastName: String?,

	@Json(name = "numberCreditsLastPurchased")
	val numberCreditsLastPurchased: Int?,

	@Json(name = "phoneNumberConfirmed")
	val phoneNumberConfirmed: Boolean,

	@Json(name = "phoneNumber")
	val phoneNumber: String?,

	@Json(name = "phoneType")
	val phoneType: String?,

	@Json(name = "phoneCountryCode")
	val phoneCountryCode: String?,

	@Json(name = "role")
	val role: String?,

	@Json(name = "status")
	val status: String?,

	@Json(name = "statusReason")
	val statusReason: String?,

	@Json(name = "userName")
	val userName: String?
)
