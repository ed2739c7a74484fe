/*
 * Fixed event name strings, one for each user action the app tracks.
 */
package com.solrirex.flikshop.data

object AnalyticsActions
{
	const val SIGN_UP = "sign_up"
	const val LOGIN = "login"
	const val PURCHASE_CREDIT = "purchase"
	const val POSTCARD_SENT = "postcard_sent"
	const val INVITE_CONTACTS = "invite_contacts"
}
