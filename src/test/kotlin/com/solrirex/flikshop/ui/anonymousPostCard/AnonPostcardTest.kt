/*
 * Drives the anonymous postcard flow end to end under Robolectric, using steps inherited from
 * GuestSteps. A signed-in sender picks a tag, a picture and a message, sets a count and pays with
 * credits. A guest reaches a card payment screen through guestReachesPayment, and then either pays
 * or trips the field checks. Each step waits for the next fragment before touching it, so the taps
 * must follow the screen order. Credits are checked in shared preferences once the flow ends.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.view.View
import android.widget.TextView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment
import com.solrirex.flikshop.ui.guest.GuestSteps
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import com.solrirex.flikshop.ui.teamEvent.JoinEventFragment
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 24 and 25: anonymous postcards, signed in with credits, or as a guest paying by card. */
@RunWith(AppRunner::class)
class AnonPostcardTest : GuestSteps() {

    /**
     * With five credits, two cards are bought. The count starts at one, so minus then plus ends at
     * two, the total doubles from 1.49 to 2.98, and the stored credits fall from 5 to 3.
     */
    @Test
    fun signedInSendsAnonymousPostcardsToChosenGroups() {
        val main = connectTab(R.id.send_anon_post_card_layout, credits = 5)
        answerDialog() // the disclaimer
        val tags = waitForScreen<SendAnonPostCardFragment>(main).requireView()
        tags.tap(R.id.layout_women)
        // The count is polled, since it need not be on screen right after the tag is tapped.
        waitFor("the possible count") { tags.findViewById<TextView>(R.id.text_extra).text.contains("3") }
        tags.tap(R.id.btn_build_your_postcard)
        waitForScreen<CreatePostCardImageFragment>(main)
        pickFirstImage(main)
        waitForScreen<PostCardMessageFragment>(main)
        writeMessage(main, "You are not forgotten")
        val howMany = waitForScreen<HowManyPostcardFragment>(main).requireView()
        waitFor("the price of one") { howMany.findViewById<TextView>(R.id.txt_total_count).text.toString() == app.getString(R.string.cost_string, "1.49") }
        // Minus at a count of one leaves it at one, which the count of 2 after the single plus
        // bears out.
        howMany.tap(R.id.iv_minus)
        howMany.tap(R.id.iv_plus)
        assertEquals("2", howMany.findViewById<TextView>(R.id.txt_total_postcard).text.toString())
        waitFor("the price of two") { howMany.findViewById<TextView>(R.id.txt_total_count).text.toString() == app.getString(R.string.cost_string, "2.98") }
        howMany.tap(R.id.btn_purchase_postcard)
        val confirm = waitForScreen<PostCardConfirmationFragment>(main).requireView()
        assertEquals("\n\n \n", confirm.findViewById<TextView>(R.id.sender_address).text.toString()) // no return address yet
        confirm.tap(R.id.btn_add_message)
        waitForScreen<PostCardThankYouFragment>(main)
        // Polled, as the stored credits may change after the thank-you screen appears.
        waitFor("credits to be charged") { prefs().getInt("pref_user_credits", -1) == 3 }
    }

    /** Guest hub → anonymous postcard → a tag, a picture, a message, one card → the card payment screen. */
    private fun guestReachesPayment(signIn: SignInActivity): View {
        // Both guest tests share this path, and the caller must have started as a guest first. It
        // ends on the payment screen with one card priced at 1.49.
        waitForScreen<JoinEventFragment>(signIn).requireView().tap(R.id.anon_postcard)
        val tags = waitForScreen<SendAnonPostCardFragment>(signIn).requireView()
        tags.tap(R.id.layout_solitary)
        waitFor("the possible count") { tags.findViewById<TextView>(R.id.text_extra).text.contains("3") }
        tags.tap(R.id.btn_build_your_postcard)
        waitForScreen<CreatePostCardImageFragment>(signIn)
        pickFirstImage(signIn)
        waitForScreen<PostCardMessageFragment>(signIn)
        writeMessage(signIn, "Hello from a friend")
        waitForScreen<HowManyPostcardFragment>(signIn)
        // read from the screen shown at each look, whichever instance of it that is
        waitFor("the price") { top(signIn)?.view?.findViewById<TextView>(R.id.txt_total_count)?.text.toString() == app.getString(R.string.cost_string, "1.49") }
        // Taps purchase on whichever fragment is on top now, for the same reason as the wait
        // above.
        top(signIn)!!.requireView().tap(R.id.btn_purchase_postcard)
        return waitForScreen<PaymentProcessorAnonFragment>(signIn).requireView()
    }

    @Test
    fun guestPaysByCardThenSends() {
        // The number is given here without spaces, while fillCard later types it in groups of
        // four.
        backend.acceptCard("4242424242424242")
        val signIn = startAsGuest()
        val pay = guestReachesPayment(signIn)
        assertEquals(app.getString(R.string.price, "1.49"), pay.findViewById<TextView>(R.id.btn_txt_amount).text.toString())
        fillCard(pay, "Grace Hopper", "4242 4242 4242 4242", "94105", "123")
        pay.tap(R.id.btn_pay_now)
        answerDialog() // "Are you sure?" → Purchase
        // The snackbar is polled because the purchase result comes after the confirm dialog is
        // answered.
        waitFor("the purchase") { snackbar(signIn) == "Succeeded" }
        answerDialog() // "Success" → OK sends the card
        val done = waitForScreen<ConfirmOrderAnonFragment>(signIn).requireView()
        // After one card is bought and sent, the done screen shows 1 while the stored credits end
        // at 0.
        assertEquals("1", done.findViewById<TextView>(R.id.credit_for_anon).text.toString())
        assertEquals(0, prefs().getInt("pref_user_credits", -1))
    }

    @Test
    fun guestCardFieldsAreCheckedBeforeAnyPurchase() {
        // No card is accepted in this test, since no purchase should start; each tap only runs the
        // form checks.
        val signIn = startAsGuest()
        val pay = guestReachesPayment(signIn)
        fun error(layout: Int) = pay.findViewById<TextInputLayout>(layout).error?.toString()
        pay.tap(R.id.btn_pay_now)
        assertEquals(app.getString(R.string.full_name_required), error(R.id.full_name_layout))
        assertEquals(app.getString(R.string.credit_card_required), error(R.id.credit_card_layout))
        assertEquals(app.getString(R.string.month_required), error(R.id.month_layout))
        // A four-digit zip and a two-digit code pass the required checks but fail the length
        // checks. The name error from the first tap is cleared.
        fillCard(pay, "Grace Hopper", "4242 4242 4242 4242", "9410", "12")
        pay.tap(R.id.btn_pay_now)
        assertEquals(app.getString(R.string.zip_code_length), error(R.id.zipCodeLayout))
        assertEquals(app.getString(R.string.cvv_invalid_length), error(R.id.cvv_layout))
        assertEquals("", error(R.id.full_name_layout).orEmpty())
        // No AlertDialog is showing, so the purchase confirmation never opened.
        assertNull(latestDialog()?.takeIf { it.isShowing && it is AlertDialog })
    }
}
