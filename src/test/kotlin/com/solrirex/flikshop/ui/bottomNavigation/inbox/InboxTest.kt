/*
 * Drives the Inbox tab end to end under Robolectric. Each test puts a customer and inbox messages
 * in the harness's backend, signs in, opens the tab and reads its RecyclerView rows. inboxOf does
 * that setup and waits until there is one row per message. rows reads the list only while it is
 * shown, and tapAction finds a row by its title and clicks that row's action button. The tests
 * then check the badge, the read flags the backend keeps, the started intents, toasts, dialogs and
 * the stored credit balance.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.bottomNavigation.dialogTexts
import com.solrirex.flikshop.ui.bottomNavigation.openTab
import com.solrirex.flikshop.ui.bottomNavigation.pushed
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.register.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 42: the Inbox tab lists the notifications, marks them read, and each item's button does its action. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1000dp") // tall enough for the list's rows to be laid out together
class InboxTest : AppHarness() {

    private fun inboxOf(vararg messages: Array<String?>): Pair<MainActivity, View> {
        val id = backend.addCustomer("ada@example.com", "secret-1")
        // Each array destructures as subject, action, web address and gift card number. Subject
        // and action must be non-null or !! throws; the last two may be null.
        messages.forEach { (subject, action, url, card) -> backend.sendInboxMessage(id, subject!!, action!!, "Go", url, card) }
        val main = signIn().also { awaitHomeLoaded() }
        // Draining every started intent here means later reads of nextStartedActivity see only
        // what the item buttons start.
        while (shadowOf(app).nextStartedActivity != null) Unit // the notification permission request
        val inbox = openTab(main, R.id.inbox_layout).requireView()
        // The row count must match exactly, so two messages need two laid-out rows.
        waitFor("the inbox list") { rows(inbox).size == messages.size }
        return main to inbox
    }

    private fun rows(inbox: View): List<View> {
        val list = inbox.findViewById<RecyclerView>(R.id.notification_recycler_view)
        // A hidden list yields no rows, so the empty-state view counts as zero rows rather than as
        // the list's leftover children.
        return if (list.isShown) (0 until list.childCount).map { list.getChildAt(it) } else emptyList()
    }

    private fun tapAction(inbox: View, subject: String) {
        // first throws when no row shows that title, so the test fails at the tap.
        rows(inbox).first { it.findViewById<TextView>(R.id.notification_title).text == subject }
            .findViewById<View>(R.id.btn_notification_action).performClick()
    }

    @Test
    fun openingTheTabZeroesTheBadgeListsUnreadAndMarksThemRead() {
        val id = backend.addCustomer("ada@example.com", "secret-1")
        backend.sendInboxMessage(id, "Spring sale", "LinkToUrl", "Open", webUrl = "https://example.com/sale")
        backend.sendInboxMessage(id, "Welcome", "None", "")
        val main = signIn()
        // Both messages are unread, so the badge counts 2 before the tab is ever opened.
        waitFor("the unread badge") { main.inboxBadge.count == 2 }
        // MainActivity asks for the count on each resume, and it resumes more than once at the start: every answer is in before the tab opens
        val settled = System.currentTimeMillis() + 1500
        waitFor("the second count") { System.currentTimeMillis() > settled }

        var inbox = openTab(main, R.id.inbox_layout).requireView()
        // Opening the tab zeroes the badge at once, before the list has loaded.
        assertEquals(0, main.inboxBadge.count)
        waitFor("the unread list") { rows(inbox).size == 2 }
        // The message sent last is listed first.
        assertEquals(listOf("Welcome", "Spring sale"), rows(inbox).map { it.findViewById<TextView>(R.id.notification_title).text.toString() })

        // Read on the server: opened again, the Unread view is empty and All still lists both.
        waitFor("the messages read on the server") { backend.store.notifications.all { it["read"].asBoolean } }
        // Leaving for More and coming back makes the tab load its list again.
        openTab(main, R.id.more_layout)
        inbox = openTab(main, R.id.inbox_layout).requireView()
        waitFor("the empty unread view") { inbox.findViewById<View>(R.id.hide_text).isShown }
        // Switching to Unread and then to All shows both read messages again.
        inbox.findViewById<View>(R.id.unreadBtn).performClick()
        inbox.findViewById<View>(R.id.allBtn).performClick()
        idle(100)
        assertEquals(2, rows(inbox).size)
    }

    @Test
    fun verifyEmailItemSendsACodeAndOpensVerification() {
        val (main, inbox) = inboxOf(arrayOf("Verify your e-mail", "VerifyEmail", null, null))
        tapAction(inbox, "Verify your e-mail")
        waitFor("the verification screen") { pushed(main) is VerificationFragment }
        assertEquals(main.getString(R.string.otp_sent_successfully), ShadowToast.getTextOfLatestToast())
        // The backend recorded a six-character code for the customer's e-mail.
        assertTrue(backend.lastCodeSentTo("ada@example.com")!!.length == 6)
        assertTrue(main.getString(R.string.email_verification_message, "ada@example.com") in visibleTexts(pushed(main)!!.requireView()))
    }

    @Test
    fun linkItemOpensItsAddressOnlyWhenValid() {
        val (_, inbox) = inboxOf(arrayOf("Spring sale", "LinkToUrl", "https://example.com/sale", null),
            arrayOf("Broken link", "LinkToUrl", "not a link", null))
        tapAction(inbox, "Broken link")
        // The item whose address cannot be parsed starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        tapAction(inbox, "Spring sale")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/sale", opened.dataString)
    }

    @Test
    fun redeemItemAddsTheGiftCardsCredits() {
        backend.addGiftCard("GIFT-0010-AAAA", 10)
        val (main, inbox) = inboxOf(arrayOf("A gift for you", "RedeemCredits", null, "GIFT-0010-AAAA"))
        tapAction(inbox, "A gift for you")
        waitFor("the redeem answer") { main.getString(R.string.redeem_code_success_message) in dialogTexts() }
        // The gift card's 10 credits end up in the stored balance.
        waitFor("the new balance") { prefs().getInt("pref_user_credits", 0) == 10 }
    }

    @Test
    fun shortGiftCardNumberIsRejected() {
        val (main, inbox) = inboxOf(arrayOf("A gift for you", "RedeemCredits", null, "GIFT-1"))
        tapAction(inbox, "A gift for you")
        // The short number is checked without any wait, so the refusal dialog is already showing
        // right after the tap.
        assertTrue(main.getString(R.string.gift_card_invalid) in dialogTexts())
    }
}
