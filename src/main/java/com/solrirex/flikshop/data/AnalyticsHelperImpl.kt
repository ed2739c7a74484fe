/*
 * Reports each user action to both Firebase Analytics and the Facebook app events logger, under
 * the event name the caller passes in. Firebase gets a Bundle of parameters, while Facebook gets
 * only the bare event name, except for purchases, which use its purchase call. The post card and
 * invite events read the user id from the shared PreferenceStorage instead of taking it as an
 * argument.
 */
package com.solrirex.flikshop.data

import android.content.Context
import android.os.Bundle

import com.solrirex.flikshop.data.pref.PreferenceStorage
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigDecimal
import java.util.Currency

import timber.log.Timber

class AnalyticsHelperImpl(context: Context, private val preferenceStorage: PreferenceStorage) :
	AnalyticsHelper
{
	// Both loggers are created once from the constructor's context and reused for every event.
	private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
	private var facebookLogger = AppEventsLogger.newLogger(context)

	init
	{
		Timber.d("Analytics initialized")
	}

	override fun userSignedIn(action: String, userId: Int)
	{
		val params = Bundle()
		params.putInt("user_id", userId)

		// log with facebook
		facebookLogger.logEvent(action)

		// log with firebase
		firebaseAnalytics.logEvent(action, params)
	}

	override fun userRegistered(action: String, userId: Int, email: String)
	{
		val params = Bundle()
		params.putString("method", "email")
		params.putInt("user_id", userId)

		// log with facebook
		facebookLogger.logEvent(action)

		// log with firebase
		firebaseAnalytics.logEvent(action, params)
	}

	override fun purchaseCredits(action: String, creditPrice: Double, productId: Int)
	{
		val currency = "USD"
		var params = Bundle()
		params.putDouble("value", creditPrice)
		params.putString("currency", currency)

		// log with firebase
		firebaseAnalytics.logEvent(action, params)

		// log with facebook
		params = Bundle()
		// A new bundle replaces the Firebase one, because Facebook takes the amount and currency
		// as separate arguments and its extra keys carry the fb_ prefix.
		params.putString("fb_currency", currency)
		params.putString("fb_content_type", "creditPrice")
		params.putString("fb_content_id", productId.toString())
		// BigDecimal.valueOf uses the double's shortest decimal string, so a price of 4.99 is sent
		// as exactly 4.99 rather than its long binary expansion.
		facebookLogger.logPurchase(BigDecimal.valueOf(creditPrice), Currency.getInstance(currency), params)

		Timber.e(params.toString())
	}

	override fun orderPostCard(action: String)
	{
		val params = Bundle()
		// When no id is stored, the bundle stays empty and the event is still logged to both
		// services.
		preferenceStorage.id?.let { params.putInt("user_id", it) }

		// log with facebook
		facebookLogger.logEvent(action)

		// log with firebase
		firebaseAnalytics.logEvent(action, params)
	}

	override fun inviteContact(action: String)
	{
		val params = Bundle()
		preferenceStorage.id?.let { params.putInt("user_id", it) }

		// log with facebook
		facebookLogger.logEvent(action)

		// log with firebase
		firebaseAnalytics.logEvent(action, params)
	}
}
