/*
 * These Robolectric tests drive MainActivity through its bottom tabs, the nested Connect host and
 * the Home tiles, and check which fragment each click leaves in which navigation host. Each test
 * seeds the fake backend before signing in, so the activity loads data that already exists. Clicks
 * are followed by idle(100) or a waitFor poll, because navigation and backend replies settle
 * asynchronously on the main looper. The tile tests walk the gates a tile can hit, namely
 * verification, profile picture, return address and a per-account feature flag, and each gate ends
 * on a different screen.
 */
package com.solrirex.flikshop.ui.home

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.graphics.drawable.LayerDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import berlin.volders.badger.CountBadge
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.obj
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.orderHistory.OrderDetailsFragment
import com.solrirex.flikshop.ui.splash.SplashActivity
import com.solrirex.flikshop.ui.angel.AngelFragment
import com.solrirex.flikshop.ui.anonymousPostCard.SendAnonPostCardFragment
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment
import com.solrirex.flikshop.ui.bottomNavigation.ProfileFragment
import com.solrirex.flikshop.ui.bottomNavigation.draft.DraftMenuFragment
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxFragment
import com.solrirex.flikshop.ui.register.AddProfilePictureFragment
import com.solrirex.flikshop.ui.register.ConfirmNumberFragment
import com.solrirex.flikshop.ui.register.ReturnAddressFragment
import com.solrirex.flikshop.ui.register.VerificationFragment
import com.solrirex.flikshop.ui.teamEvent.TeamEventsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The main screen: its bottom tabs and inbox badge, Connect's tabs, and Home's tiles with their gates. */
@RunWith(AppRunner::class)
class MainScreenTest : MailHarness() {

    /**
     * Returns whatever fragment sits in the activity's outer navigation host, or null when it
     * holds none.
     */
    private fun tab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_activity)
    /** The count the inbox tab's icon shows. */
    private fun badge(main: MainActivity): Int =
        (main.findViewById<ImageView>(R.id.iv_inbox).drawable as LayerDrawable).let { (it.getDrawable(it.numberOfLayers - 1) as CountBadge).count }

    /**
     * Looks in the nested host that MainFragment owns. Home, Angel and the anonymous postcard
     * screen appear here, not in the outer host that tab reads.
     */
    private fun connectTab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_fragment)

    @Test
    fun bottomTabsOpenTheirScreensAndTheBadgeCountsUnreadMessages() {
        // The account starts with 3 credits, which the toolbar shows below. The two notifications
        // that follow make two unread messages, so the badge is expected to reach 2.
        val id = backend.addCustomer("ada@example.com", "secret-1", credits = 3)
        backend.store.notify(id, "Welcome", "Hello")
        backend.store.notify(id, "Tips", "Send your first card")
        val main = signIn()
        // Polls, because the count only arrives after the inbox is fetched from the backend.
        waitFor("badge") { badge(main) == 2 }
        assertTrue(visibleTexts(main.findViewById(R.id.toolbar)).contains("3"))
        val channels = app.getSystemService(NotificationManager::class.java)
        // The notification channel must already be registered by the time the main screen is up.
        assertTrue(channels.getNotificationChannel(app.getString(R.string.flikshop_notification_channel_id)) != null)

        // Each tab tap is given 100 ms to commit its navigation before the outer host is read.
        main.findViewById<View>(R.id.draft_layout).performClick(); idle(100)
        assertTrue(tab(main) is DraftMenuFragment)
        main.findViewById<View>(R.id.profile_layout).performClick(); idle(100)
        assertTrue(tab(main) is ProfileFragment)
        main.findViewById<View>(R.id.more_layout).performClick(); idle(100)
        assertTrue(tab(main) is MoreFragment)
        main.findViewById<View>(R.id.inbox_layout).performClick(); idle(100)
        assertTrue(tab(main) is InboxFragment)
        // Opening the inbox clears the unread count, so the badge drops from 2 to 0.
        assertEquals(0, badge(main))
        main.findViewById<View>(R.id.connect_layout_home).performClick(); idle(100)
        // The Connect tab puts MainFragment back in the outer host. Its nested host fills
        // afterwards, so Home is polled for instead of asserted at once.
        assertTrue(tab(main) is MainFragment)
        waitFor("Home") { connectTab(main) is HomeFragment }
    }

    @Test
    fun aTappedPushAboutAnOrderOpensItsDetails() {
        signInSender()
        // Holds the backend's lock so that reading the account and placing the order happen as one
        // step.
        val order = synchronized(backend) {
            val a = backend.store.accounts.getValue(accountId)
            // Places one PostCard for the listed contact ids. single() fails unless exactly one
            // order comes back, and the result is the new order's id.
            backend.store.place(a, "PostCard", backend.store.contactOwner.keys.toList(), 1) { obj("image" to "image-111.jpeg", "message" to "Hello") }.single()
        }
        // The extras stand in for the payload of a tapped push: the order id as text plus its
        // type, handed to the splash screen.
        launchSplash(Intent(app, SplashActivity::class.java).putExtra("orderId", "$order").putExtra("orderType", "PostCard"))
        val main = followStartedActivity<MainActivity>()
        val details = awaitTop<OrderDetailsFragment>(main)
        // The details screen has loaded once the order's id appears among its visible texts.
        waitFor("order $order") { visibleTexts(details.requireView()).contains("$order") }
    }

    @Test
    fun connectTabsOpenTheirScreensAndAnonymousAsksFirst() {
        backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        waitFor("Home") { connectTab(main) is HomeFragment }

        main.findViewById<View>(R.id.flikshop_angels_layout).performClick(); idle(100)
        assertTrue(connectTab(main) is AngelFragment)

        main.findViewById<View>(R.id.send_anon_post_card_layout).performClick(); idle(100)
        // Declining the first dialog must leave Connect on the Angel screen, so no navigation
        // happens on a no.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle(100)
        assertTrue(connectTab(main) is AngelFragment)
        main.findViewById<View>(R.id.send_anon_post_card_layout).performClick(); idle(100)
        val disclaimer = alert()
        // The second tap shows the disclaimer text, and only accepting it opens the anonymous
        // postcard screen.
        assertTrue(visibleTexts(disclaimer.window!!.decorView).contains(app.getString(R.string.send_anon_disclaimer)))
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(100)
        assertTrue(connectTab(main) is SendAnonPostCardFragment)

        main.findViewById<View>(R.id.team_events_layout).performClick(); idle(100)
        // Team events opens through top rather than in the Connect host.
        assertTrue(top(main) is TeamEventsFragment)
    }

    @Test
    fun tilesOpenTheAddressBookToChooseRecipients() {
        val main = signInSender()
        // Each tile opens the same address book and labels its continue button after the tile, for
        // example send_photo gives "Select Photos".
        listOf(R.id.send_postcard to "Build Postcard", R.id.send_letter to "Write Your Letter",
            R.id.send_photo to "Select Photos", R.id.send_flikbook to "Send Your Flikbook").forEach { (tile, name) ->
            tapTile(main, tile)
            val book = awaitTop<AddressBookFragment>(main)
            assertEquals(name, book.requireView().findViewById<Button>(R.id.btn_add_message).text.toString())
            // Going back returns to Home before the next tile is tapped.
            main.onBackPressed(); idle(100)
        }
        // With postcards enabled, the coming-soon cover stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.coming_postcard).visibility)
    }

    @Test
    fun aFeatureTurnedOffShowsItsTileComingSoonAndATapOpensNothing() {
        // The flag is switched off before sign-in, so the account's settings load with flikbook
        // already disabled.
        backend.turnOffFeature(backend.addCustomer("ada@example.com", "secret-1"), "flikbookEnabled")
        val main = signIn()
        tapTile(main, R.id.send_flikbook)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.coming_flikbook).visibility)
        // A null top means the tap pushed no screen at all.
        assertNull(top(main))
    }

    @Test
    fun theAddressBookWantsARecipientChosen() {
        val main = signInSender()
        tapTile(main, R.id.send_photo)
        val book = awaitTop<AddressBookFragment>(main)
        // Waits for the recipients to load, so that the refusal below is about none being chosen
        // and not about an empty list.
        waitFor("recipients") { book.recipients?.isNotEmpty() == true }
        book.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        awaitSnackbar(book.requireView(), R.string.invite_contact_validation_message)
        assertTrue(top(main) is AddressBookFragment)
    }

    @Test
    fun anUnverifiedCustomerIsAskedToVerifyFirst() {
        // Both gates are closed here: no avatar and an unverified account.
        val main = signInSender(avatar = null, verified = false)
        tapTile(main, R.id.send_letter)
        // The snackbar is raised from the tapped tile's view.
        awaitSnackbar(main.findViewById(R.id.send_letter), R.string.verify_email_message)
        // The snackbar's action button is found by its Material id under the window's decor view.
        val action = main.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Verify", action.text.toString())
        action.performClick(); idle(100)
        awaitTop<ConfirmNumberFragment>(main).requireView().findViewById<View>(R.id.btn_text_my_code).performClick()
        val code = awaitTop<VerificationFragment>(main).requireView()
        // Enters the code the fake backend recorded as sent to this number.
        code.findViewById<EditText>(R.id.otp_view).setText(backend.lastCodeSentTo("5551234567"))
        code.findViewById<View>(R.id.btn_continue).performClick()
        // A null top means the verification flow has popped back to Home.
        waitFor("Home") { top(main) == null }
        // the verify gate is open now; the picture gate still asks for a picture
        tapTile(main, R.id.send_letter)
        // With verification done, the same tile now stops at the picture gate, so verification is
        // checked before the picture.
        awaitTop<AddProfilePictureFragment>(main)
    }

    @Test
    fun withoutAReturnAddressHomeAsksForOne() {
        // A plain customer with no return address on file.
        backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        tapTile(main, R.id.send_postcard)
        val screen = awaitTop<ReturnAddressFragment>(main)
        // The tile's label travels in the post_type argument.
        assertEquals("Build Postcard", screen.requireArguments().getString("post_type"))
    }

    @Test
    fun withoutAnAvatarPostcardsAskForOneButPhotosDoNot() {
        val main = signInSender(avatar = null)
        // Postcards need an avatar but photos do not, so the same account gets the picture screen
        // for one tile and the address book for the other.
        tapTile(main, R.id.send_postcard)
        awaitTop<AddProfilePictureFragment>(main)
        main.onBackPressed(); idle(100)
        tapTile(main, R.id.send_photo)
        awaitTop<AddressBookFragment>(main)
    }
}
