/*
 * Opens screens that no live flow reaches by navigating straight to their destinations or
 * generated actions, then taps through each one against the test backend as a user would. The
 * first test uses the sign-in activity's own nav host. The second adds a NavHostFragment with the
 * main graph to MainActivity's flFragment container. The third adds fragments to that container
 * directly. The helper extensions all read the lateinit hostFragment, so signInGraph or the manual
 * host setup must assign it before shown() is used. Each navigation or tap is followed by a short
 * idle so that transactions and click handlers settle before the next check.
 */
package com.solrirex.flikshop.ui

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.guestUser.State
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.ui.anonymousPostCard.ChooseWhoFragmentDirections
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyFragmentArgs
import com.solrirex.flikshop.ui.anonymousPostCard.PostFragmentDirections
import com.solrirex.flikshop.ui.anonymousPostCard.PostMessageFragmentDirections
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.solrirex.flikshop.ui.bottomNavigation.FaqFragment
import com.solrirex.flikshop.ui.bottomNavigation.dialogTexts
import com.solrirex.flikshop.ui.common.order.SelectRecipientFragmentDirections
import com.solrirex.flikshop.ui.onboard.InviteEditFragment
import com.solrirex.flikshop.ui.onboard.InviteFragment
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragmentDirections
import com.solrirex.flikshop.ui.bottomNavigation.snackbarText
import com.solrirex.flikshop.ui.guest.GuestPostImageFragmentDirections
import com.solrirex.flikshop.ui.guest.GuestPostMessageFragmentDirections
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * The screens no live flow reaches, opened through the navigation graphs' actions with
 * their arguments, each doing from there what its code does against the backend stand-in.
 */
@RunWith(AppRunner::class)
class GraphOnlyScreensTest : AppHarness() {
    /**
     * One postcard with both an image and a message, reused wherever an action expects a finished
     * postcard. The steps that test a missing photo or message build their own partial
     * PostcardRequest instead.
     */
    private val postcard = PostcardRequest(image = "image-111.jpeg", message = "Thinking of you")

    /**
     * Repeats the start of AppHarness.signIn up to the sign-in screen, but keeps that activity and
     * its nav host so the test can move inside the sign-in graph without signing in. The
     * onboarding flag is committed first. idle(2600) lets the splash's queued work start the next
     * activity, which followStartedActivity needs; otherwise it throws "no activity was started".
     */
    private fun signInGraph(): Pair<SignInActivity, NavController> {
        prefs().edit().putBoolean("pref_onboarding", true).commit()
        launchSplash()
        idle(2600)
        val activity = followStartedActivity<SignInActivity>()
        // The host goes into the shared field before returning, because shown() and every later
        // tap read it.
        hostFragment = activity.supportFragmentManager.findFragmentById(R.id.sign_in_fragment) as NavHostFragment
        return activity to hostFragment.navController
    }

    /**
     * Navigation commits its fragment transaction on the main looper, so each go idles 100 ms to
     * make sure the new fragment's view exists before the caller taps in it.
     */
    private fun NavController.go(id: Int, args: android.os.Bundle? = null) { navigate(id, args); idle(100) }
    /**
     * The same as the id form, for a generated directions object that carries both the action and
     * its argument bundle.
     */
    private fun NavController.go(directions: androidx.navigation.NavDirections) { navigate(directions); idle(100) }

    /** The nav host the walk goes through, and the screen it shows. */
    private lateinit var hostFragment: NavHostFragment
    /**
     * The fragment the current host shows. The !! throws if the host has not set a primary
     * navigation fragment yet.
     */
    private fun shown(): Fragment = hostFragment.childFragmentManager.primaryNavigationFragment!!

    /**
     * Clicks the view with this id in the fragment, then idles 100 ms so that any navigation or
     * dialog the click posts has taken effect. requireView throws if the fragment has no view.
     */
    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle(100)
    }

    /**
     * Reads a TextView's current text. The cast fails if the id names a view of another kind.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * One session walks all the guest screens. Each step relies on state the previous one left
     * behind, such as the guest flag stored in prefs and the guest account the later purchase runs
     * under, so the steps cannot be reordered freely.
     */
    @Test
    fun legacyGuestScreensOfTheSignInGraph() {
        val (activity, nav) = signInGraph()

        // Nothing leads to the thank-you screen; from it, "leave" goes to the guest welcome.
        nav.go(R.id.thankYouFragment)
        shown().tap(R.id.leaveEvent)
        assertEquals(R.id.imageFragment, nav.currentDestination?.id)

        // The anonymous postcard signs in as a guest and opens the photo step.
        shown().tap(R.id.sendAnonymousPostcard)
        // The guest sign-in is a server call, so the test polls until navigation reaches the photo
        // step instead of asserting right after the tap.
        waitFor("the guest photo step") { nav.currentDestination?.id == R.id.guestPostFragment }
        assertTrue(prefs().getBoolean("isGuestUser", false))
        // No suggested photos are loaded for it (HomeViewModel's imagesState is never filled), so Next asks for one.
        shown().tap(R.id.guest_nextButton)
        assertShows(activity.getString(R.string.missing_photo_error)) { snackbarText(activity) }

        // The message step is opened with an image but no message, so Next fails on the message
        // check rather than on the photo one.
        nav.go(GuestPostImageFragmentDirections.actionGuestPostFragmentToGuestPostMessageFragment(PostcardRequest(image = "image-111.jpeg")))
        shown().tap(R.id.guest_nextButton)
        assertShows(activity.getString(R.string.missing_message_error)) { snackbarText(activity) }

        // Choosing who receives it counts the possible recipients on the server.
        nav.go(GuestPostMessageFragmentDirections.actionGuestPostMessageFragmentToChooseWhoFragment(postcard))
        val chooseWho = shown()
        chooseWho.tap(R.id.layout_woman)
        // Polls until the count text differs from the zero-count string, which the test treats as
        // the server's count having arrived.
        waitFor("the possible recipients") { chooseWho.text(R.id.txt_possible_recipients) != activity.getString(R.string.possible_count, 0) }

        // The older anonymous postcard steps, still as the guest.
        nav.go(R.id.postFragment)
        shown().tap(R.id.nextButton)
        // The older photo step refuses Next the same way, because the guest still has no photo.
        assertShows(activity.getString(R.string.missing_photo_error)) { snackbarText(activity) }
        nav.go(PostFragmentDirections.actionPostFragmentToPostMessageFragment(PostcardRequest(image = "image-111.jpeg")))
        nav.go(PostMessageFragmentDirections.actionPostMessageFragmentToWhoChooseFragment(postcard))
        val who = shown()
        who.tap(R.id.layout_solitary)
        who.tap(R.id.btn_purchase_postcards_choose_who)
        // Choosing solitary and confirming stores the chosen tags in prefs as one JSON array
        // string, and the test compares that exact string.
        assertEquals("[27,60]", prefs().getString("tagIds", null))
        nav.go(ChooseWhoFragmentDirections.actionWhoChooseFragmentToCountFragment(postcard))
        // A guest has confirmed neither phone nor e-mail, so the postcards are not sent.
        shown().tap(R.id.btn_purchse_postcards)
        // The snackbar only appears after the server answers, so this polls for that text rather
        // than checking once.
        waitFor("the answer") { snackbarText(activity) == activity.getString(R.string.verify_email_message) }

        // How many, as a guest who pays by card: contacts from the server, guest checkout, payment, confirmation.
        nav.go(R.id.howManyFragment, HowManyFragmentArgs(postcard).toBundle())
        // HowManyFragment is opened by id with an args bundle built by hand, because no action in
        // this walk leads to it.
        shown().tap(R.id.btn_purchse_postcards)
        // The checkout opens only after the server's contacts come back, hence the poll.
        waitFor("the guest checkout") { nav.currentDestination?.id == R.id.confirmGuestFragment }
        shown().tap(R.id.btn_purchase_postcards_confirm_guest)
        assertEquals(R.id.paymentFragment, nav.currentDestination?.id)
        val payment = shown()
        // The first pay tap is made with every card field empty, and the test expects the
        // full-name error on that field's layout.
        payment.tap(R.id.btn_pay_now)
        assertEquals(activity.getString(R.string.full_name_required),
            (payment.requireView().findViewById<View>(R.id.full_name_layout) as com.google.android.material.textfield.TextInputLayout).error)
        // The card number is registered with the backend before the fields are filled, so the
        // payment that follows is accepted.
        backend.acceptCard("4111111111111111")
        mapOf(R.id.full_name_text to "Ada Lovelace", R.id.credit_card_text to "4111111111111111", R.id.month_text to "12",
            R.id.year_text to "2031", R.id.cvv_text to "123", R.id.zip_code_text to "62701")
            .forEach { (field, value) -> payment.requireView().findViewById<EditText>(field).setText(value) }
        payment.tap(R.id.btn_pay_now)
        // android.R.id.button1 is the positive button of the latest dialog. This first click
        // confirms the payment. The one after the success text appears dismisses that dialog, and
        // then the app moves on to the confirmation screen.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitFor("the purchase") { activity.getString(R.string.purchase_credits_success_message) in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitFor("the confirmation") { nav.currentDestination?.id == R.id.confirmationFragment }
        // The menu opens a dialog, and its become-angel row is expected to navigate to
        // angelFragment2.
        shown().tap(R.id.iv_menu)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.relative_become_angel).performClick()
        idle(100)
        assertEquals(R.id.angelFragment2, nav.currentDestination?.id)
    }

    /**
     * This customer starts with no credits, which is what makes the later Next open the
     * insufficient-credits dialog instead of moving on.
     */
    @Test
    fun legacyMainGraphScreens() {
        val id = backend.addCustomer("ada@example.com", "secret-1") // no credits
        val recipient = backend.addRecipient(id, "Grace")
        val main = signIn()
        // MainActivity hosts no navigation graph: the test hosts the legacy one where the app pushes its screens.
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        // commitNow adds the host synchronously, so its navController exists on the next line.
        // Marking it primary also makes it the fragment that receives back presses.
        main.supportFragmentManager.beginTransaction().add(R.id.flFragment, host).setPrimaryNavigationFragment(host).commitNow()
        // shown() reads this field, so it must point at the new host before any go.
        hostFragment = host
        val nav = host.navController
        idle(200)

        // The message step, with the postcard under the graph's argument.
        nav.go(R.id.createPostMessageFragment, bundleOf("order_post_card" to postcard))
        nav.go(PostCardMessageFragmentDirections.actionCreatePostMessageFragmentToChangePictureFragment())
        // Tapping the picture opens the picture-options sheet. Popping back with inclusive false
        // leaves the message step on top for the next action.
        shown().tap(R.id.profileImageView)
        assertEquals(R.id.profilePicOptionsBottomSheetFragment4, nav.currentDestination?.id)
        nav.popBackStack(R.id.createPostMessageFragment, false)
        idle(100)

        nav.go(PostCardMessageFragmentDirections.actionCreatePostMessageFragmentToSelectRecipientFragment(postcard))
        val select = shown()
        // The wait ends as soon as any visible text in the list contains Grace, meaning the
        // recipients loaded from the server are bound.
        waitFor("the recipients") { "Grace Doe" in visibleTexts(select.requireView()) || visibleTexts(select.requireView()).any { "Grace" in it } }
        // Next with no recipient selected shows the selection validation snackbar.
        select.tap(R.id.nextButton)
        assertShows(main.getString(R.string.select_recipients_validation_message)) { snackbarText(main) }
        // Editing a recipient (the add-menu's action carries none, and the screen needs one).
        val facility = Location("Fresno", 201, "FAC-201", "Central Valley Correctional", "93706", 0, "100 Orchard Rd", "Facility", State(5, "California"))
        nav.go(SelectRecipientFragmentDirections.actionSelectRecipientFragmentToNewRecipientFragment(Recipient(id = recipient, firstName = "Grace", lastName = "Doe", location = facility)))
        // The edit screen fills its name field from the recipient passed in, first and last name
        // joined by a space.
        assertShows("Grace Doe") { shown().text(R.id.recipient_name_text) }
        // Saved at the facility it has, under the new name.
        shown().requireView().findViewById<EditText>(R.id.recipient_name_text).setText("Grace Hopper")
        shown().tap(R.id.saveRecipientButton)
        waitFor("the save") { nav.currentDestination?.id == R.id.selectRecipientFragment }
        // Reading the stored contact straight from backend.store shows that the new name was split
        // at the space into the last name Hopper, and that the facility id 201 was kept.
        assertEquals("Hopper", backend.store.contacts.getValue(recipient).get("lastName").asString)
        assertEquals(201, backend.store.contacts.getValue(recipient).getAsJsonObject("location").get("id").asInt)
        idle(100)

        // One recipient and no credits: the code offers to buy them.
        select.tap(R.id.select_all_check)
        select.tap(R.id.nextButton)
        // With one recipient selected and zero credits, Next opens the insufficient-credits
        // dialog. Its positive button leads to the credits screen.
        assertTrue(main.getString(R.string.insufficient_credits_title) in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        idle(100)
        assertEquals(R.id.flikshopCreditsFragment, nav.currentDestination?.id)
        // A gift card pays for it: Next goes on to the background.
        backend.addGiftCard("GIFT-0010-AAAA", 10)
        shown().requireView().findViewById<EditText>(R.id.coupon).setText("GIFT-0010-AAAA")
        shown().tap(R.id.redeemButton)
        // The credits are confirmed by polling prefs, which hold 10 only once the redeem answer
        // has been stored.
        waitFor("the credits") { prefs().getInt("pref_user_credits", 0) == 10 }
        nav.popBackStack()
        // After the pop, the recipient list is bound again, so the test waits for its rows before
        // selecting all again.
        waitFor("the recipients again") { visibleTexts(select.requireView()).any { "Grace" in it } }
        select.tap(R.id.select_all_check)
        select.tap(R.id.nextButton)
        // With 10 credits in place, the same Next now goes on to the background step.
        assertEquals(R.id.changeBackgroundFragment, nav.currentDestination?.id)
        nav.popBackStack()
        idle(100)

        nav.go(SelectRecipientFragmentDirections.actionSelectRecipientFragmentToSelectReturnAddressFragment(postcard))
        // A release on the state field's end icon opens the state picker.
        val now = SystemClock.uptimeMillis()
        val state = shown().requireView().findViewById<View>(R.id.state_text)
        // Only an UP event is dispatched, with x just inside the field's right bound and y at 1,
        // so the test relies on the field reacting to the release alone.
        state.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, state.right - 1f, 1f, 0))
        idle(100)
        assertEquals(R.id.selectStateFragment2, nav.currentDestination?.id)
    }

    /**
     * Adds fragments that nothing opens straight into flFragment on the signed-in MainActivity.
     * push commits each one synchronously and idles so its view exists before use. Later pushes go
     * on top without removing earlier ones.
     */
    @Test
    fun screensNothingOpensRunWhereTheAppPushesScreens() {
        backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        fun push(screen: Fragment): Fragment {
            main.supportFragmentManager.beginTransaction().add(R.id.flFragment, screen).commitNow()
            idle(100)
            return screen
        }

        // FAQ: a section opens and closes.
        val faq = push(FaqFragment())
        val section = faq.requireView().findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1)
        assertFalse(section.isExpanded)
        faq.tap(R.id.expandableButton1)
        assertTrue(section.isExpanded)
        // While the section is open, its button's text is the app's orange.
        assertEquals(main.getColor(R.color.app_orange_color), faq.requireView().findViewById<TextView>(R.id.expandableButton1).currentTextColor)
        faq.tap(R.id.expandableButton1)
        assertFalse(section.isExpanded)

        // Onboarding's invite screens: no contacts to invite, then an invite typed in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val invite = push(InviteFragment())
        // The menu action is delivered by calling onOptionsItemSelected with a RoboMenuItem of
        // that id.
        invite.onOptionsItemSelected(RoboMenuItem(R.id.invite_contacts))
        idle()
        assertShows(main.getString(R.string.invite_contact_validation_message)) { snackbarText(main) }
        // Snackbars queue behind one another, so the test waits for this one to go before the next
        // screen's message is read.
        waitFor("the message to go") { snackbarText(main) == null }

        val edit = push(InviteEditFragment())
        // Two numbers go into one field, separated by a comma and a space.
        edit.requireView().findViewById<EditText>(R.id.editPhone).setText("5550001111, 5550002222")
        edit.tap(R.id.sendInviteButton)
        waitFor("the invites to be sent") { snackbarText(main) == main.getString(R.string.invite_contact_success_message) }
    }
}
