/*
 * Checks that continuing as a guest lands on JoinEventFragment. Its join button stores the Guest
 * role, a token and hasNotLoggedIn, then opens the team-events login, where an organization id and
 * its access code lead to the team's events.
 */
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
    fun continueAsGuestOpensTheHubWhoseButtonsSignInAsGuest() {
        val signIn = startAsGuest()
        val hub = waitForScreen<JoinEventFragment>(signIn)
        // This is the View form of tap, acting inside the hub's own view.
        hub.requireView().tap(R.id.join_event)
        val login = waitForScreen<TeamEventsFragment>(signIn).requireView()
        assertEquals("Guest", prefs().getString("role", null))
        assertTrue(prefs().getString("pref_auth_token", null)!!.isNotEmpty())
        assertTrue(prefs().getBoolean("hasNotLoggedIn", false))
        login.type(R.id.org_id_text, "1001")
        login.type(R.id.pass_text, "TEAM-2024")
        login.tap(R.id.btn_login_team_event)
        val team = waitForScreen<TeamDetailsFragment>(signIn).requireView()
        waitFor("the team's events") { visibleTexts(team).contains("Holiday Card Drive") }
    }
}
