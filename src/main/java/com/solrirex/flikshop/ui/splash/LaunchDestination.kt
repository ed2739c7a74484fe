/*
 * Lists the three screens the app can open to at launch.
 */
package com.solrirex.flikshop.ui.splash

enum class LaunchDestination {
    ONBOARD,
    MAIN_ACTIVITY,
    SIGN_IN,
}
