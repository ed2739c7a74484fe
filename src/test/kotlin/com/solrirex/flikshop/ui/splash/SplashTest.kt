/*
 * Launches SplashActivity with different stored preferences or intent extras and checks where it
 * routes. The possible places are its own onboarding destination, MainActivity or SignInActivity,
 * and the test also checks which stored tokens survive.
 */
package com.solrirex.flikshop.ui.splash

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The launcher routes a first run, a stored customer, anyone else, and a push's order. */
@RunWith(AppRunner::class)
class SplashTest : AppHarness() {

    /**
     * Takes and removes the next started activity from the app's shadow, or gives null when there
     * is none.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstRunGoesToOnboarding() {
        val splash = launchSplash()
        // idle(2600) lets the splash finish routing, as in openSignIn.
        idle(2600)
        val host = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_splash) as NavHostFragment
        assertEquals(R.id.onBoardingFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun storedCustomerWithTokenGoesToMain() {
        // Onboarding done, the Customer role and a stored token together lead to MainActivity.
        prefs().edit().putBoolean("pref_onboarding", true).putString("role", "Customer")
            .putString("pref_auth_token", "t-1").commit()
        val splash = launchSplash()
        idle(2600)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse(prefs().getBoolean("isGuestUser", true))
    }

    @Test
    fun anyoneElseGoesToSignInWithBothTokensRemoved() {
        // A Guest role leads to SignInActivity even with tokens, and both stored tokens are
        // removed.
        prefs().edit().putBoolean("pref_onboarding", true).putString("role", "Guest")
            .putString("pref_auth_token", "t-1").putString("guest_pref_auth_token", "g-1").commit()
        launchSplash()
        idle(2600)
        assertEquals(SignInActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(prefs().contains("pref_auth_token"))
        assertFalse(prefs().contains("guest_pref_auth_token"))
    }

    @Test
    fun pushOrderOpensMainWithTheOrderExtras() {
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("orderId", "42").putExtra("postCardId", "7").putExtra("orderType", "Letter")
        // There is no idle after the launch, so the MainActivity intent must already be queued
        // when launchSplash returns, carrying the push's extras unchanged.
        val splash = launchSplash(intent)
        val started = nextStarted()!!
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("42", started.getStringExtra("orderId"))
        assertEquals("7", started.getStringExtra("postCardId"))
        assertEquals("Letter", started.getStringExtra("orderType"))
        assertTrue(splash.isFinishing)
    }
}
