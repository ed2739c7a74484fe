/*
 * Declares one analytics call per tracked user action; each takes the event name as action, plus
 * details about the event.
 */
package com.solrirex.flikshop.data

interface AnalyticsHelper
{
	fun userSignedIn(action: String, userId: Int)
	fun userRegistered(action: String, userId: Int, email: String)
	fun purchaseCredits(action: String, creditPrice: Double, productId: Int)
	fun orderPostCard(action: String)
	fun inviteContact(action: String)
}
