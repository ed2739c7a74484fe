/*
 * Drives the team-event flow from MainActivity's Connect tab: logging in to an organization,
 * viewing its events and attendees, requesting an event, leaving, and ordering event postcards.
 * joinTeam and writeEventCard chain the shared steps, each waiting for the next screen before
 * acting on it. The backend's seeded team data (attendees, recipients, credits) decides what the
 * screens show and which orders go through.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.i
import com.solrirex.flikshop.backend.o
import com.solrirex.flikshop.ui.guest.GuestSteps
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import com.solrirex.flikshop.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 26–28: team events, signed in, through Connect's "Team Events" tab. */
@RunWith(AppRunner::class)
class TeamEventTest : GuestSteps() {

    /** Connect → Team Events → organization 1001 with its access code → the team's screen. */
    private fun joinTeam(): Pair<MainActivity, View> {
        val main = connectTab(R.id.team_events_layout)
        val login = waitForScreen<TeamEventsFragment>(main).requireView()
        login.type(R.id.org_id_text, "1001")
        login.type(R.id.pass_text, "TEAM-2024")
        login.tap(R.id.btn_login_team_event)
        // Returns the activity together with the team screen's root view, so callers can tap
        // inside that screen and still wait on the activity.
        return main to waitForScreen<TeamDetailsFragment>(main).requireView()
    }

    @Test
    fun joiningShowsTheTeamsEventsAttendeesAndPostcardCount() {
        backend.addAttendee(501, "Lin")
        val (_, team) = joinTeam()
        // fiveSevenSix is read as the postcard count, "0" before any card is sent; the wait covers
        // both the attendee list and the count arriving.
        waitFor("the attendees and the postcard count") {
            visibleTexts(team).contains("Lin Attendee") && team.findViewById<TextView>(R.id.fiveSevenSix).text.toString() == "0"
        }
        assertTrue(visibleTexts(team).containsAll(listOf("Holiday Card Drive", "Spring Letter Night")))
        // Joining stores this flag, and leaving removes it again, as checked below.
        assertTrue(prefs().getBoolean("IS_JOIN_TEAM_EVENT_NEW", false))
    }

    @Test
    fun requestingAnEventThenLeavingTheOrganization() {
        val (main, team) = joinTeam()
        team.tap(R.id.btnRequestEvent)
        // Each snackbar call waits for one message and for it to go, so an earlier, different
        // message is passed over and the loop waits for "Pending".
        waitFor("the request's answer") { snackbar(main) == "Pending" }
        team.tap(R.id.btn_leave_org)
        idle()
        // Leaving the organization restarts at SplashActivity and finishes MainActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
        // The guest token is removed along with the join flag.
        assertFalse(prefs().contains("guest_pref_auth_token"))
        assertFalse(prefs().contains("IS_JOIN_TEAM_EVENT_NEW"))
    }

    /** From the team's screen: an event, its first picture and a message → the how-many screen. */
    private fun writeEventCard(main: MainActivity, team: View): View {
        // Taps the image area of the first event row, which opens the picture step for that event.
        team.tapRow(R.id.team_events_recycler_view, 0, R.id.image_layout)
        waitForScreen<CreatePostCardImageFragment>(main)
        pickFirstImage(main)
        waitForScreen<PostCardMessageFragment>(main)
        writeMessage(main, "Happy holidays")
        return waitForScreen<EventHowManyContactFragment>(main).requireView()
    }

    @Test
    fun sendingEventPostcardsToRandomRecipients() {
        backend.fundTeam(recipients = 4, credits = 10)
        val (main, team) = joinTeam()
        val howMany = writeEventCard(main, team)
        // Three plus taps lead to the summary's count of 4, which needs 4 funded recipients.
        repeat(3) { howMany.tap(R.id.iv_plus) }
        // Waits until no dialog is showing, meaning the team's recipients have loaded, before
        // purchasing.
        waitFor("the team's recipients") { latestDialog()?.isShowing != true }
        howMany.tap(R.id.btn_purchase_postcard)
        val summary = waitForScreen<TeamEventOrderSummaryFragment>(main).requireView()
        fun count(id: Int) = summary.findViewById<TextView>(id).text.toString()
        // The summary shows 4 postcards and the 1 attendee who joined.
        waitFor("the event's counts") { count(R.id.postcard_count) == "4" && count(R.id.attendee_count) == "1" }
        // each card went to a different member of the team
        assertEquals(4, backend.store.orders.values.map { it.data.o("contact")!!.i("id") }.toSet().size)
    }

    @Test
    fun organizationIdAndAccessCodeAreRequired() {
        val main = connectTab(R.id.team_events_layout)
        val login = waitForScreen<TeamEventsFragment>(main).requireView()
        // With both fields empty, a single tap flags both layouts.
        login.tap(R.id.btn_login_team_event)
        assertEquals(app.getString(R.string.organization_id_error), login.findViewById<TextInputLayout>(R.id.org_id_layout).error)
        assertEquals(app.getString(R.string.access_code_error), login.findViewById<TextInputLayout>(R.id.pass_layout).error)
        login.type(R.id.org_id_text, "1001")
        // A wrong access code is refused by the backend, and the user stays on the login screen.
        login.type(R.id.pass_text, "TEAM-1999")
        login.tap(R.id.btn_login_team_event)
        waitFor("the refusal") { snackbar(main) == "Invalid organization ID or access code" }
        assertTrue(top(main) is TeamEventsFragment)
    }

    @Test
    fun eventPostcardsNeedEnoughRecipients() {
        val (main, team) = joinTeam()
        var howMany = writeEventCard(main, team)
        // Without funding the team has no recipients, so purchasing shows no_inmate.
        waitFor("the team's recipients") { latestDialog()?.isShowing != true }
        howMany.tap(R.id.btn_purchase_postcard)
        assertShows(app.getString(R.string.no_inmate)) { snackbar(main) }
        // Now one recipient is funded, while one plus tap asks for one card more than that.
        backend.fundTeam(recipients = 1, credits = 10)
        howMany.tap(R.id.btn_purchase_postcard_layout) // back to the message
        writeMessage(main, "Happy holidays")
        // The earlier view belongs to the screen that was left, so the new screen's view is
        // fetched again.
        howMany = waitForScreen<EventHowManyContactFragment>(main).requireView()
        waitFor("the team's recipients") { latestDialog()?.isShowing != true }
        howMany.tap(R.id.iv_plus)
        howMany.tap(R.id.btn_purchase_postcard)
        assertShows(app.getString(R.string.more_inmate)) { snackbar(main) }
    }
}
