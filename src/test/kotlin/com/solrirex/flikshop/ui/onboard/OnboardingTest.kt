/*
 * These Robolectric tests cover onboarding on a first start. After the splash delay,
 * OnboardingFragment pages through a ViewPager2 whose skip label reads Skip until the last page,
 * where it becomes Finish. Finishing or skipping sets pref_onboarding and starts SignInActivity,
 * or MainActivity when a pref_auth_token is stored, and finishes the splash. The third test moves
 * straight to chained destinations of the splash navigation graph and follows their buttons to the
 * start.
 */
package com.solrirex.flikshop.ui.onboard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A first start pages through onboarding and leaves it for good by finishing or skipping. */
@RunWith(AppRunner::class)
class OnboardingTest : AppHarness() {

    private fun startOnboarding(): Pair<SplashActivity, OnboardingFragment> {
        val splash = launchSplash()
        // Waits 2600 ms so the splash screen has handed over to onboarding before the host is
        // read.
        idle(2600)
        return splash to shownFragment(splash, R.id.nav_host_fragment_splash) as OnboardingFragment
    }

    /**
     * FragmentStateAdapter tags each page's fragment "f" followed by its item id, which here is
     * its position.
     */
    private fun OnboardingFragment.page(position: Int): Fragment =
        childFragmentManager.findFragmentByTag("f$position")!!

    /**
     * Reading the next started activity consumes it, so each check sees the activity started after
     * the previous one.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun pagesThroughWithNextAndFinishesToSignIn() {
        val (splash, onboarding) = startOnboarding()
        val pager = onboarding.requireView().findViewById<ViewPager2>(R.id.onboardViewPager)
        val skip = onboarding.requireView().findViewById<android.widget.TextView>(R.id.skip)
        // Next on each of pages 0 to 3 moves forward by exactly one page, and the label stays Skip
        // throughout.
        for (position in 0..3) {
            assertEquals(position, pager.currentItem)
            assertEquals("Skip", skip.text.toString())
            onboarding.page(position).requireView().findViewById<View>(R.id.next).performClick()
            idle(500)
        }
        assertEquals(4, pager.currentItem)
        // On page 4 the same view reads Finish.
        assertEquals(app.getString(R.string.finish), skip.text.toString())
        onboarding.page(4).requireView().findViewById<View>(R.id.next).performClick()
        // Only peeks, so that nextStarted can still consume the activity below.
        waitFor("sign-in to start") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
        assertTrue(prefs().getBoolean("pref_onboarding", false))

        // The next start goes past onboarding.
        launchSplash()
        idle(2600)
        // With pref_onboarding set, the second start goes straight to sign-in.
        assertEquals(SignInActivity::class.java.name, nextStarted())
    }

    @Test
    fun skipWithAStoredTokenGoesToMain() {
        // A stored token makes skipping go to the main screen instead of sign-in.
        prefs().edit().putString("pref_auth_token", "t-1").commit()
        val (splash, onboarding) = startOnboarding()
        onboarding.requireView().findViewById<View>(R.id.skip).performClick()
        waitFor("main to start") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
        assertTrue(prefs().getBoolean("pref_onboarding", false))
    }

    /** Nothing in the app opens the chained pages; they are entered here through the splash graph. */
    @Test
    fun chainedPagesFollowTheGraphsActionsToStart() {
        val (splash, _) = startOnboarding()
        val nav = (splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_splash) as NavHostFragment).navController
        fun tap(id: Int) {
            shownFragment(splash, R.id.nav_host_fragment_splash)!!.requireView().findViewById<View>(id).performClick()
            idle(100)
        }
        // Jumps directly into the graph, since no button in onboarding leads to this page.
        nav.navigate(R.id.onBoardingSecondFragment)
        idle(100)
        tap(R.id.next)
        assertEquals(R.id.onBoardingThirdFragment, nav.currentDestination?.id)
        tap(R.id.next)
        assertEquals(R.id.onBoardingFourthFragment, nav.currentDestination?.id)

        // The sixth page is entered the same way, and its start button ends onboarding just like
        // finishing does.
        nav.navigate(R.id.onBoardingSixthFragment)
        idle(100)
        tap(R.id.next)
        assertEquals(R.id.onBoardingSeventhFragment, nav.currentDestination?.id)
        tap(R.id.start)
        waitFor("sign-in to start") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
        assertTrue(prefs().getBoolean("pref_onboarding", false))
    }
}
