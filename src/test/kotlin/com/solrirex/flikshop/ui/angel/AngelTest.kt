/*
 * Drives the Angel screens, subscribing and asking for free credits, through GuestSteps helpers
 * such as connectTab, waitForScreen, fillCard, tap and type. backend.acceptCard names a card
 * number the test backend accepts; the third test first pays with a different number, sees it
 * refused, then accepts and pays with the right one. Each test plants a Timber DebugTree before it
 * runs and uproots every tree after, so the app's HTTP log lines reach ShadowLog, where one test
 * counts the subscription requests.
 */
package com.solrirex.flikshop.ui.angel

import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.guest.GuestSteps
import com.solrirex.flikshop.ui.teamEvent.JoinEventFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** Jobs 38 and 39: subscribe as a Flikshop Angel; ask the Angels for free credits. */
@RunWith(AppRunner::class)
class AngelTest : GuestSteps() {

    /** The app logs its HTTP calls through Timber; planted here, they reach the test's log. */
    @Before
    fun logHttp() = Timber.plant(Timber.DebugTree())

    /**
     * Uproots every tree, so planted trees do not pile up from one test to the next.
     */
    @After
    fun stopLoggingHttp() = Timber.uprootAll()

    @Test
    fun subscribingShowsTheAmountThenTheAlreadySubscribedDialog() {
        backend.acceptCard("4111111111111111")
        val main = connectTab(R.id.flikshop_angels_layout)
        var angels = waitForScreen<AngelFragment>(main).requireView()
        val options = angels.findViewById<Spinner>(R.id.spinner_family)
        // All three conditions must hold at once: three options loaded, the text_ext line
        // mentioning 500, and the family goal at "0".
        waitFor("the options, the goal and the total") {
            options.adapter?.count == 3 && angels.findViewById<TextView>(R.id.text_ext).text.contains("500") &&
                angels.findViewById<TextView>(R.id.family_goal_txt).text.toString() == "0"
        }
        // Picks the second option; the confirmation then expects 20.00, while the guest test keeps
        // the default and expects 10.00.
        options.setSelection(1)
        idle(100)
        angels.tap(R.id.btn_next_step)
        waitForScreen<PaymentFragment>(main).requireView().tap(R.id.btn_subscribe)
        val pay = waitForScreen<SubscriptionPaymentFragment>(main).requireView()
        fillCard(pay, "Ada Lovelace", "4111 1111 1111 1111", "10001", "321")
        pay.tap(R.id.btn_pay_now)
        val done = waitForScreen<PaymentConfirmationFragment>(main).requireView()
        assertEquals(app.getString(R.string.amount, "20.00"), done.findViewById<TextView>(R.id.final_photo_text).text.toString())

        // Tapping the Angels tab again reloads the screen, and the new view is taken from the nav
        // host.
        main.findViewById<android.view.View>(R.id.flikshop_angels_layout).performClick()
        idle(300)
        angels = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_fragment)!!.requireView()
        // After one subscription the family goal counter reads 1 and the user's share reads 20.
        waitFor("the status and the totals") { angels.findViewById<TextView>(R.id.family_goal_txt).text.toString() == "1" }
        waitFor("the user's share") { angels.findViewById<TextView>(R.id.user_txt).text.toString() == "20" }
        waitFor("the options") { angels.findViewById<Spinner>(R.id.spinner_family).adapter?.count == 3 }
        angels.tap(R.id.btn_next_step)
        // A second Next now shows a dialog carrying i_understand instead of the payment screens.
        assertNotNull(latestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.i_understand))
    }

    @Test
    fun askingForFreeCreditsWithAReason() {
        val main = connectTab(R.id.flikshop_angels_layout)
        waitForScreen<AngelFragment>(main).requireView().tap(R.id.btn_submit_request)
        val ask = waitForScreen<ReceiveFlikshopCreditsFragment>(main).requireView()
        waitFor("the reasons") { visibleTexts(ask).contains("Family emergency") }
        ask.type(R.id.write_your_own_message_edit_text, "My son's birthday is next week")
        ask.tap(R.id.btn_submit_a_request)
        // A typed message with no reason ticked is refused with the
        // invite_contact_validation_message snackbar.
        assertShows(app.getString(R.string.invite_contact_validation_message)) { snackbar(main) }
        // Ticks checkbox1 in row 1 of the reasons list, after which the same submit opens
        // RequestFragment.
        ask.tapRow(R.id.recyclerView_flikshop_credits, 1, R.id.checkbox1)
        ask.tap(R.id.btn_submit_a_request)
        waitForScreen<RequestFragment>(main)
    }

    @Test
    fun theSubscriptionCardIsCheckedAndADeclinedCardStopsThenAGoodOneSubscribesOnce() {
        val main = connectTab(R.id.flikshop_angels_layout)
        val angels = waitForScreen<AngelFragment>(main).requireView()
        waitFor("the subscription options") { angels.findViewById<Spinner>(R.id.spinner_family).adapter?.count == 3 }
        angels.tap(R.id.btn_next_step)
        waitForScreen<PaymentFragment>(main).requireView().tap(R.id.btn_subscribe)
        val pay = waitForScreen<SubscriptionPaymentFragment>(main).requireView()
        fun error(layout: Int) = pay.findViewById<TextInputLayout>(layout).error?.toString()
        // Paying on an empty form sets errors on both the full name and the year at once.
        pay.tap(R.id.btn_pay_now)
        assertEquals(app.getString(R.string.full_name_required), error(R.id.full_name_layout))
        assertEquals(app.getString(R.string.year_required), error(R.id.year_layout))
        // The four-digit zip is refused on the form; the card number, which differs from the
        // accepted one, is only refused after the zip is fixed.
        fillCard(pay, "Ada Lovelace", "4111 1111 1111 1112", "1000", "321")
        pay.tap(R.id.btn_pay_now)
        assertEquals(app.getString(R.string.zip_code_required), error(R.id.zipCodeLayout))
        pay.type(R.id.zip_code_text, "10001")
        pay.tap(R.id.btn_pay_now)
        waitFor("the refusal") { snackbar(main) == "Invalid card number" }
        // The refusal leaves the payment screen on top, so the same form is retyped below.
        assertTrue(top(main) is SubscriptionPaymentFragment)

        backend.acceptCard("4111111111111111")
        pay.type(R.id.credit_card_text, "4111 1111 1111 1111")
        pay.tap(R.id.btn_pay_now)
        waitForScreen<PaymentConfirmationFragment>(main)
        // Counts OkHttp request lines ending in /order/angel over the whole test; the decline and
        // the retry together must send exactly one.
        assertEquals(1, ShadowLog.getLogsForTag("OkHttp").count { it.msg.startsWith("--> POST ") && it.msg.endsWith("/order/angel") })
    }

    @Test
    fun aGuestFromTheHubCannotAskForCreditsButSubscribes() {
        backend.acceptCard("4111111111111111")
        // Starts as a guest who has not signed in, from the hub's JoinEventFragment.
        val signIn = startAsGuest()
        waitForScreen<JoinEventFragment>(signIn).requireView().tap(R.id.become_angel)
        val angels = waitForScreen<AngelFragment>(signIn).requireView()
        angels.tap(R.id.btn_submit_request)
        // A guest's credit request is refused with the login_required snackbar, but subscribing
        // still works.
        assertShows(app.getString(R.string.login_required)) { snackbar(signIn) }
        waitFor("the subscription options") { angels.findViewById<Spinner>(R.id.spinner_family).adapter?.count == 3 }
        angels.tap(R.id.btn_next_step)
        waitForScreen<PaymentFragment>(signIn).requireView().tap(R.id.btn_subscribe)
        val pay = waitForScreen<SubscriptionPaymentFragment>(signIn).requireView()
        fillCard(pay, "Grace Hopper", "4111 1111 1111 1111", "10001", "321")
        pay.tap(R.id.btn_pay_now)
        val done = waitForScreen<PaymentConfirmationFragment>(signIn).requireView()
        // The default option, left unchanged, gives 10.00.
        assertEquals(app.getString(R.string.amount, "10.00"), done.findViewById<TextView>(R.id.final_photo_text).text.toString())
    }
}
