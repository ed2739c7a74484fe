package com.solrirex.flikshop.ui.teamEvent

import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.guest.GuestSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 12: continue as a guest. */
@RunWith(AppRunner::class)
class GuestHubTest : GuestSteps() {

    @Test
    fun continueAsGuestOpensTheHubAndAHubButtonSignsInAsGuest() {
        val signIn = startAsGuest()
        val hub = waitForScreen<JoinEventFragment>(signIn)
        hub.requireView().tap(R.id.join_event)
        waitForScreen<TeamEventsFragment>(signIn)
        assertEquals("Guest", prefs().getString("role", null))
        assertTrue(prefs().getString("pref_auth_token", null)!!.isNotEmpty())
        assertTrue(prefs().getBoolean("hasNotLoggedIn", false))
    }
}
