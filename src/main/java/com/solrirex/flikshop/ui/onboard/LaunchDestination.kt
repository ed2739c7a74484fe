package com.solrirex.flikshop.ui.onboard

/**
 * Simple enum to define a launch destination for a user.
 */
enum class LaunchDestination { MAIN_ACTIVITY, SIGN_IN }
