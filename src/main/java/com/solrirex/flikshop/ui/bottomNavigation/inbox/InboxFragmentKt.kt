/*
 * Private string keys naming the kinds of action an inbox notification can carry.
 */
@file:JvmName("InboxFragmentKt")

package com.solrirex.flikshop.ui.bottomNavigation.inbox

private const val ACTION_LINK_URL = "LinkToUrl"

private const val ACTION_VERIFY_PHONE = "VerifyPhone"

private const val ACTION_VERIFY_EMAIL = "VerifyEmail"

private const val ACTION_REDEEM_CREDITS = "RedeemCredits"
