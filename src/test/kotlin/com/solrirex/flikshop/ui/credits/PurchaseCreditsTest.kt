/*
 * Exercises buying credits and redeeming gift cards from the More tab against the harness's
 * backend. openCredits creates a customer with a given balance and opens the purchase screen.
 * payWith taps a product row, fills the card form on the pushed details screen, sets the expiry
 * through pickDate, and taps Pay. Results are read from the top fragment, snackbars, dialogs, the
 * stored credits preference, the backend's purchase list and the Facebook SDK's app event log
 * lines. The Before and After hooks turn that logging on and off around each test.
 */
package com.solrirex.flikshop.ui.credits

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.address.dialogTexts
import com.solrirex.flikshop.ui.address.openFromMore
import com.solrirex.flikshop.ui.address.rows
import com.solrirex.flikshop.ui.address.snackbarText
import com.solrirex.flikshop.ui.address.tapRow
import com.solrirex.flikshop.ui.address.top
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment
import com.solrirex.flikshop.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

/** More → Purchase credits: buy a product with a card; redeem a gift card. */
@RunWith(AppRunner::class)
class PurchaseCreditsTest : AppHarness() {

    /** The Facebook SDK logs each app event it records, as BackgroundTest has it do. */
    @Before
    fun logAppEvents() {
        // Debug mode plus the APP_EVENTS behaviour makes the SDK write each event to the log,
        // where ShadowLog captures it for the purchase count check.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    @After
    fun stopLoggingAppEvents() {
        FacebookSdk.setIsDebugEnabled(false) // the SDK's settings outlive the test
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * The default is three credits, so a 5-credit purchase must bring the balance to 8 and a
     * 10-credit one to 13.
     */
    private fun openCredits(credits: Int = 3): Pair<MainActivity, PurchaseCreditsFragment> {
        backend.addCustomer("ada@example.com", "secret-1", credits = credits)
        val main = signIn().also { awaitHomeLoaded() }
        return main to openFromMore(main, R.id.purchase_txt) as PurchaseCreditsFragment
    }

    /**
     * Reads the balance shown in MainActivity's toolbar, not the stored one.
     */
    private fun toolbarCredits(main: MainActivity) = main.findViewById<TextView>(R.id.available_credits).text.toString()

    /** Taps [field] and sets the date picker it opens to [month]/[year], as a person would. */
    private fun pickDate(field: View, year: Int, month: Int) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 9 is passed as 8; the day is always 1.
        picker.updateDate(year, month - 1, 1)
        // The positive button writes the picked date back to the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }

    private fun payWith(main: MainActivity, product: String, card: String): CreditPaymentDetailsFragment {
        val purchase = top(main) as PurchaseCreditsFragment
        tapRow(purchase.requireView().findViewById(R.id.credits_recyclerview), product)
        val details = top(main) as CreditPaymentDetailsFragment
        val view = details.requireView()
        view.findViewById<EditText>(R.id.full_name_edit_text).setText("Ada Lovelace")
        view.findViewById<EditText>(R.id.credit_txt).setText(card)
        view.findViewById<EditText>(R.id.cvv_txt).setText("123")
        view.findViewById<EditText>(R.id.zip_code_text).setText("62701")
        // An expiry two years past the current year keeps the card unexpired whenever the test
        // runs.
        val next = Calendar.getInstance().get(Calendar.YEAR) + 2
        // Month and year are separate fields, each opening its own picker, and both are given the
        // same date.
        pickDate(view.findViewById(R.id.month_txt), next, 9)
        pickDate(view.findViewById(R.id.year_txt), next, 9)
        view.findViewById<View>(R.id.btn_pay_now).performClick()
        return details
    }

    @Test
    fun goodCardBuysTheProductAndTheToolbarShowsTheNewTotal() {
        // Registers this number with the backend as one it accepts; the refused-card test leaves
        // its first number unregistered.
        backend.acceptCard("4242424242424242")
        val (main, purchase) = openCredits(credits = 3)
        assertEquals("3", toolbarCredits(main))
        val products = rows(purchase.requireView().findViewById<RecyclerView>(R.id.credits_recyclerview))
        // These are the first three products, in the order the list shows them.
        assertEquals(listOf("1 Flikshop Credit", "5 Flikshop Credit", "10 Flikshop Credit"), products.take(3))

        payWith(main, "10 Flikshop Credit", "4242 4242 4242 4242")
        waitFor("the confetti") { top(main) is ConfettiFragment }
        assertTrue(visibleTexts(top(main).requireView()).contains(app.getString(R.string.payment_success)))
        // 3 starting credits plus 10 bought gives 13.
        waitFor("the new balance") { prefs().getInt("pref_user_credits", 0) == 13 }
        // Three backs leave the confetti, the payment details and the purchase screen, landing on
        // More.
        repeat(3) { main.onBackPressedDispatcher.onBackPressed() }
        assertTrue(top(main) is MoreFragment)
        // The toolbar's figure is awaited after returning, rather than read at once.
        waitFor("the toolbar's credits") { toolbarCredits(main) == "13" }
    }

    @Test
    fun badCardIsRefusedWithTheBackendsWordThenAGoodOneBuysOnce() {
        val (main, _) = openCredits()
        // This number was never registered as accepted, so the payment is refused.
        val details = payWith(main, "5 Flikshop Credit", "4242 4242 4242 4241")
        waitFor("the snackbar") { snackbarText(details.requireView()) != null }
        // The snackbar carries the backend's failure word.
        assertShows("Failed") { snackbarText(details.requireView()) }
        // After the refusal, the details screen stays on top and the balance stays at 3.
        assertTrue(top(main) === details)
        assertEquals(3, prefs().getInt("pref_user_credits", 0))

        backend.acceptCard("4242424242424242")
        // The retry reuses the already filled form; only the card number changes.
        details.requireView().findViewById<EditText>(R.id.credit_txt).setText("4242 4242 4242 4242")
        details.requireView().findViewById<View>(R.id.btn_pay_now).performClick()
        waitFor("the confetti") { top(main) is ConfettiFragment }
        // 3 plus the 5 bought gives 8, so the refused attempt added nothing.
        waitFor("the new balance") { prefs().getInt("pref_user_credits", 0) == 8 }
        // One confetti screen and one logged purchase event show that the retry bought exactly
        // once and that the refusal logged no purchase.
        assertEquals(1, main.supportFragmentManager.fragments.count { it is ConfettiFragment })
        assertEquals(1, ShadowLog.getLogs().count { it.tag == "FacebookSDK.AppEvents" && "\"_eventName\":\"fb_mobile_purchase\"" in it.msg })
    }

    @Test
    fun cardDetailsAreCheckedBeforeAnythingIsSent() {
        val (main, purchase) = openCredits()
        tapRow(purchase.requireView().findViewById(R.id.credits_recyclerview), "5 Flikshop Credit")
        val view = top(main).requireView()
        fun error(id: Int) = view.findViewById<TextInputLayout>(id).error?.toString().orEmpty()
        // Paying with an empty form sets all six errors, in field order.
        view.findViewById<View>(R.id.btn_pay_now).performClick()
        assertEquals(
            listOf(R.string.full_name_required, R.string.credit_card_required, R.string.zip_code_required, R.string.cvv_required, R.string.month_required, R.string.year_required).map { app.getString(it) },
            listOf(R.id.full_name_layout, R.id.card_layout, R.id.zip_code_layout, R.id.cvv_layout, R.id.month_layout, R.id.year_layout).map { error(it) }
        )
        view.findViewById<EditText>(R.id.full_name_edit_text).setText("Ada Lovelace")
        view.findViewById<EditText>(R.id.credit_txt).setText("4242 4242 4242 4242")
        // A three-digit zip and a two-digit CVV still fail. The name, card and dates pass, and
        // their errors clear.
        view.findViewById<EditText>(R.id.zip_code_text).setText("627")
        view.findViewById<EditText>(R.id.cvv_txt).setText("12")
        pickDate(view.findViewById(R.id.month_txt), 2031, 9)
        pickDate(view.findViewById(R.id.year_txt), 2031, 9)
        view.findViewById<View>(R.id.btn_pay_now).performClick()
        assertEquals(
            listOf("", "", app.getString(R.string.zip_code_required), app.getString(R.string.cvv_required), "", ""),
            listOf(R.id.full_name_layout, R.id.card_layout, R.id.zip_code_layout, R.id.cvv_layout, R.id.month_layout, R.id.year_layout).map { error(it) }
        )
        // Waits out any request the tap might have sent, then checks that none reached the
        // backend.
        idle(500)
        assertTrue(backend.store.purchases.isEmpty())
    }

    @Test
    fun giftCardIsRedeemedOnce() {
        backend.addGiftCard("GIFT-0025-BBBB", 25)
        val (main, purchase) = openCredits(credits = 3)
        val view = purchase.requireView()
        // Types the code, taps Redeem, waits for a showing dialog with text, then returns its
        // texts after dismissing it. Because it is dismissed, the next call has to wait for a new
        // dialog.
        fun redeem(): List<String> {
            view.findViewById<EditText>(R.id.coupon).setText("GIFT-0025-BBBB")
            view.findViewById<View>(R.id.redeemButton).performClick()
            waitFor("the alert") { ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().isNotEmpty() }
            return dialogTexts().also { ShadowDialog.getLatestDialog().dismiss() }
        }
        assertEquals(listOf(app.getString(R.string.redeem_code_success_message), "OK"), redeem())
        // 3 plus the card's 25 gives 28.
        waitFor("the new balance") { prefs().getInt("pref_user_credits", 0) == 28 }
        // The second attempt is refused with the backend's message, and the balance stays at 28.
        assertEquals(listOf("This gift card has already been redeemed", "OK"), redeem())
        assertEquals(28, prefs().getInt("pref_user_credits", 0))
    }

    @Test
    fun giftCardCodeIsChecked() {
        val (_, purchase) = openCredits()
        val view = purchase.requireView()
        view.findViewById<View>(R.id.redeemButton).performClick()
        // An empty code is refused on the field itself.
        assertEquals(app.getString(R.string.gift_card_required), view.findViewById<TextInputLayout>(R.id.coupon_Layout).error)
        view.findViewById<EditText>(R.id.coupon).setText("GIFT-1")
        view.findViewById<View>(R.id.redeemButton).performClick()
        // A code as short as GIFT-1 is refused as invalid, also on the field.
        assertEquals(app.getString(R.string.gift_card_invalid), view.findViewById<TextInputLayout>(R.id.coupon_Layout).error)
    }
}
