/*
 * Checks the More tab of a signed-in customer: rows that push account screens, rows that open web
 * pages, and actions that hand a prepared mail intent to an app chooser or sign the user out. Each
 * test starts from more(), which adds a customer to the test backend, signs in and keeps the new
 * id in userId for later asserts. Robolectric hands back started activities in the order they were
 * started. So more() drains that queue first, and each tap is followed by exactly one read.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.FlikshopMessagingService
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.bottomNavigation.more.ReportIssueFragment
import com.solrirex.flikshop.ui.credits.PurchaseCreditsFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.invite.InviteContactsFragment
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 46–49: the More tab's screens, links and e-mails, and logging out. */
@RunWith(AppRunner::class)
class MoreTest : AppHarness() {
    /**
     * Set by more() to the id the backend gave the new customer. The report, delete and log-out
     * tests expect it in mail text or in device lists.
     */
    private var userId = 0

    private fun more(): Pair<MainActivity, View> {
        userId = backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        // nextStartedActivity removes one entry per call, so the loop empties the queue and later
        // reads see only intents caused by the test's own taps.
        while (shadowOf(app).nextStartedActivity != null) Unit // the notification permission request
        return main to openTab(main, R.id.more_layout).requireView()
    }

    private fun tap(view: View, id: Int) = view.findViewById<View>(id).performClick()

    /** The intent an app chooser was started with. */
    private fun chosen(): Intent {
        // The mail actions go through a chooser, so the intent under test is the one wrapped in
        // its EXTRA_INTENT. The !! fails the test if nothing was wrapped.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun accountRowsOpenTheirScreens() {
        val (main, more) = more()
        listOf(
            R.id.order_txt to OrderHistoryFragment::class.java, R.id.purchase_txt to PurchaseCreditsFragment::class.java,
            R.id.address_txt to AddressBookFragment::class.java, R.id.invite_my_friend to InviteContactsFragment::class.java,
            R.id.rewards_txt to RewardsFragment::class.java
        ).forEach { (row, screen) ->
            tap(more, row)
            // Gives the fragment transaction time to commit before the pushed screen is read.
            idle(100)
            assertEquals(screen, pushed(main)?.javaClass)
            // Popping returns to the tab before the next row, so every row is judged from the same
            // state. The check after the loop shows nothing stayed pushed.
            main.supportFragmentManager.popBackStackImmediate()
        }
        assertNull(pushed(main))
    }

    @Test
    fun helpAndSocialRowsOpenTheirAddressesAndShowTheVersion() {
        val (_, more) = more()
        mapOf(
            R.id.faqs_txt to R.string.customer_service_url, R.id.how_txt to R.string.how_flikshop_works_url,
            R.id.twitter_txt to R.string.flikshop_twitter_url, R.id.insta_txt to R.string.flikshop_instagram_url,
            R.id.watch_postcard_txt to R.string.watch_post_card_video_url, R.id.watch_photo_txt to R.string.watch_flikbook_photo_url
        ).forEach { (row, url) ->
            tap(more, row)
            // One view intent per row is consumed in order, and its address is compared with the
            // row's own string resource.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(app.getString(url), opened.dataString)
        }
        tap(more, R.id.email_txt)
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.support_email)), chosen().data)
        // The version is matched against the texts actually visible on the tab, so a hidden label
        // would fail.
        assertTrue("Version 6.3.14" in visibleTexts(more))
    }

    @Test
    fun reportAnIssueMailsSupportWithTheUsersData() {
        val (main, more) = more()
        tap(more, R.id.report_issue)
        idle(100)
        val report = (pushed(main) as ReportIssueFragment).requireView()
        // Report is tapped only after the user details have loaded, because the mail body must
        // carry the customer's id, name and e-mail.
        waitFor("the user's details") { androidx.lifecycle.ViewModelProvider(main)[com.solrirex.flikshop.ui.common.AccountSettingViewModel::class.java].userState.value != null }
        tap(report, R.id.option3)
        report.findViewById<EditText>(R.id.reportText).setText("The map is blank")
        tap(report, R.id.btnReport)
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val uri = mail.data!!
        // The recipient is the decoded part before the query, so the encoded subject and body play
        // no part in it.
        assertEquals("support@example.com", uri.schemeSpecificPart.substringBefore('?'))
        // Splitting is done on the encoded text and decoding comes after, so a '&' or '=' inside
        // the typed issue cannot be taken for a separator. The body is everything after its key.
        val body = Uri.decode(uri.encodedSchemeSpecificPart.substringAfter("&body="))
        // The subject is the value between its key and the next '&', so the body must come after
        // it in the URI for this to hold.
        assertEquals("Issue Report: The app does not work", Uri.decode(uri.encodedSchemeSpecificPart.substringAfter("subject=").substringBefore('&')))
        listOf("Issue Detail: The map is blank", "UserId: $userId", "Full Name: Ada Lovelace", "Email Address: ada@example.com")
            .forEach { assertTrue(it, it in body) }
    }

    @Test
    fun reportNeedsAnIssueType() {
        val (main, more) = more()
        tap(more, R.id.report_issue)
        idle(100)
        tap((pushed(main) as ReportIssueFragment).requireView(), R.id.btnReport)
        // Without an issue type the report stops at a dialog, and the queue check below shows that
        // no mail was started.
        assertEquals(listOf("Whoops!", "Please select an issue", "OK"), dialogTexts())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun deleteMyAccountAsksThenMailsTheRequest() {
        val (_, more) = more()
        tap(more, R.id.delete_my_account)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Are you sure?" in dialogTexts())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming is what starts the mail; idling lets its intent reach the queue before
        // chosen() reads it.
        idle()
        val mail = chosen()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("info@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Please delete account $userId", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Ada Lovelace\nPhone: +1 5551234567\nEmail: ada@example.com\n", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logOutForgetsTheDeviceAndOpensSignInInANewTask() {
        val (_, more) = more()
        // A new push token is handed straight to the service, which makes the app register the
        // device for this user.
        Robolectric.setupService(FlikshopMessagingService::class.java).onNewToken("device-1")
        // The stored device id stays 0 until registration answers, so it is polled.
        waitFor("the device to be registered") { prefs().getInt("pref_fcm_id", 0) != 0 }
        assertEquals(listOf("device-1"), backend.deviceTokensOf(userId))

        tap(more, R.id.logout_text)
        // peek leaves the intent in the queue, so the next line can take it and inspect it.
        waitFor("sign-in to open") { shadowOf(app).peekNextStartedActivity() != null }
        val signIn = shadowOf(app).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component?.className)
        // The flags must be exactly these two, so the sign-in screen starts in a fresh task with
        // the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, signIn.flags)
        assertEquals(emptyList<String>(), backend.deviceTokensOf(userId))
        assertTrue(prefs().getBoolean("pref_onboarding", false))
        assertNull(prefs().getString("pref_auth_token", null))
        // Logging out keeps the onboarding flag but drops the token and every user and push key.
        assertTrue(prefs().all.keys.none { it.startsWith("pref_user") || it.startsWith("pref_fcm") })
    }
}
