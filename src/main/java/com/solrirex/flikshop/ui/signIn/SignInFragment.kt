package com.solrirex.flikshop.ui.signIn

private const val EMAIL_PERMISSION = "email"
private const val USER_FRIENDS_PERMISSION = "user_friends"
/**
 * Request code used to match the sign-in result.
 */
private const val RC_SIGN_IN = 9001
