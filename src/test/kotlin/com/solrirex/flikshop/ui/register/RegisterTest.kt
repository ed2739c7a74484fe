/*
 * Walks registration on SignInActivity step by step: phone and password, the texted code, the
 * e-mail address, the return address with a state picked from a list, and a profile picture before
 * MainActivity starts. It also covers a code resend and a failed send. The helpers build on each
 * other and each waits for its own screen: `register`, then `textMyCode` and `verify` inside
 * `verified`, then `atReturnAddress` and `atProfilePicture`. This lets each test start at the step
 * it checks. Codes are read back from the backend by phone number, so no code is fixed in the
 * test.
 */
package com.solrirex.flikshop.ui.register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.ui.signIn.pickPicture
import com.solrirex.flikshop.ui.signIn.openSignIn
import com.solrirex.flikshop.ui.signIn.screen
import com.solrirex.flikshop.ui.signIn.snackbar
import com.solrirex.flikshop.ui.signIn.tap
import com.solrirex.flikshop.ui.signIn.type
import com.solrirex.flikshop.ui.signIn.waitForScreen
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Registering with a phone number, then its code, an e-mail address, the return address and a picture. */
@RunWith(AppRunner::class)
class RegisterTest : AppHarness() {
    /**
     * Used both to register and to look up the codes the backend texted.
     */
    private val phone = "5559876543"

    private fun text(activity: SignInActivity, id: Int) = screen(activity).requireView().findViewById<TextView>(id).text.toString()
    /**
     * Reads the error on a TextInputLayout of the current screen, which is null when none is set.
     */
    private fun error(activity: SignInActivity, id: Int) = screen(activity).requireView().findViewById<TextInputLayout>(id).error?.toString()

    /** Sign-in → register → phone and password → the confirm-number screen. */
    private fun register(): SignInActivity {
        val activity = openSignIn()
        tap(activity, R.id.register_text)
        type(activity, R.id.edit_text_pn, phone)
        type(activity, R.id.edit_text_create_password, "s3cret-pass")
        tap(activity, R.id.btn_register)
        waitForScreen<ConfirmNumberFragment>(activity)
        return activity
    }

    /** "Text my code" → the verification screen; the code that was texted. */
    private fun textMyCode(activity: SignInActivity): String {
        tap(activity, R.id.btn_text_my_code)
        waitForScreen<VerificationFragment>(activity)
        // `!!` fails the test if no code was sent to this number.
        return backend.lastCodeSentTo(phone)!!
    }

    private fun verify(activity: SignInActivity, code: String) {
        type(activity, R.id.otp_view, code)
        tap(activity, R.id.btn_continue)
    }

    private fun verified(): SignInActivity = register().also { verify(it, textMyCode(it)); waitForScreen<EmailAddressFragment>(it) }

    private fun addEmail(activity: SignInActivity, email: String) {
        type(activity, R.id.edit_text_email_address, email)
        tap(activity, R.id.btn_continue)
    }

    /** Registered, verified, e-mail added, on through the welcome screen to the return address. */
    private fun atReturnAddress(): SignInActivity = verified().also {
        addEmail(it, "ann@example.com")
        waitForScreen<FlikshopFragment>(it)
        // The welcome screen's button leads on to the return address.
        tap(it, R.id.btn_redeem)
        waitForScreen<ReturnAddressFragment>(it)
    }

    /**
     * The zip defaults to a filled value; passing an empty one triggers the required-field error.
     */
    private fun fillAddress(activity: SignInActivity, zip: String = "90210") {
        type(activity, R.id.edit_text_full_name, "Ann Smith")
        type(activity, R.id.edit_text_street_address, "1 Main St")
        type(activity, R.id.edit_text_city, "Springfield")
        type(activity, R.id.edit_text_zip_code, zip)
    }

    /** The state field opens the state list (from the backend, kept in Room); [name] is tapped there. */
    private fun pickState(activity: SignInActivity, name: String) {
        // Only an ACTION_UP at (1, 1) with zero times is sent, and that touch is what opens the
        // state list here.
        screen(activity).requireView().findViewById<View>(R.id.edit_state)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitForScreen<SelectStateFragment>(activity)
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.stateRecyclerView)
        waitFor("the states") { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying the list out at 1000 by 4000 pixels creates row views to search,
        // since without layout it may have no children. The first row whose name matches exactly
        // is clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.state_name).text.toString() == name }.performClick()
        waitForScreen<ReturnAddressFragment>(activity)
    }

    /**
     * Fills the address, picks California and continues, so the picture screen opens with a saved
     * return address.
     */
    private fun atProfilePicture(): SignInActivity = atReturnAddress().also {
        fillAddress(it)
        pickState(it, "California")
        tap(it, R.id.btn_continue)
        waitForScreen<AddProfilePictureFragment>(it)
    }

    @Test
    fun registersWithPhoneAndPassword() {
        val activity = register()
        // Registering stores a token, the role and the number with its prefix before any code is
        // sent, and the number on the next screen ends masked.
        assertTrue(prefs().getBoolean("isRegistration", false))
        assertTrue(prefs().getString("phoneNumberWithPrefix", "")!!.endsWith(phone))
        assertNotNull(prefs().getString("pref_auth_token", null))
        assertEquals("Customer", prefs().getString("role", null))
        assertTrue(text(activity, R.id.phone_number).endsWith("******"))
    }

    @Test
    fun wrongPhoneOrNoPasswordIsShown() {
        val activity = openSignIn()
        tap(activity, R.id.register_text)
        type(activity, R.id.edit_text_pn, "12")
        type(activity, R.id.edit_text_create_password, "s3cret-pass")
        tap(activity, R.id.btn_register)
        // A two-digit number is reported in the form's error text.
        assertEquals(app.getString(R.string.phone_number_invalid), text(activity, R.id.error_text))

        type(activity, R.id.edit_text_pn, phone)
        type(activity, R.id.edit_text_create_password, "")
        tap(activity, R.id.btn_register)
        // With a valid number and no password, the error moves to the password field and the
        // form's error text is cleared.
        assertEquals(app.getString(R.string.password_empty), error(activity, R.id.create_password))
        assertEquals("", text(activity, R.id.error_text))
        assertTrue(screen(activity) is RegisterFragment)
    }

    @Test
    fun phoneIsVerifiedWithTheTextedCodeAfterAResend() {
        val activity = register()
        val first = textMyCode(activity)
        // The resend link is the single clickable span in this text. Calling its onClick asks for
        // a new code, which must differ from the first.
        val resend = screen(activity).requireView().findViewById<TextView>(R.id.txt_already_account)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        assertEquals(app.getString(R.string.otp_sent_successfully), snackbar(activity))
        val second = backend.lastCodeSentTo(phone)!!
        assertNotEquals(first, second)

        verify(activity, second)
        waitForScreen<EmailAddressFragment>(activity)
        // A correct code sets the phone-verified flag and moves on to the e-mail screen.
        assertTrue(prefs().getBoolean("pref_verify_phone_number", false))
    }

    @Test
    fun aCodeThatCouldNotBeSentCanBeAskedForAgain() {
        val activity = register()
        // Every request inside the block gets a 503 with an HTML body. The button is enabled again
        // and the screen stays, so the code can be asked for again.
        whileTheServerAnswers({ MockResponse().setResponseCode(503).setBody("<html><body>Service Unavailable</body></html>") }) {
            tap(activity, R.id.btn_text_my_code)
            waitFor("the button back") { screen(activity).requireView().findViewById<View>(R.id.btn_text_my_code).isEnabled }
            assertTrue(screen(activity) is ConfirmNumberFragment)
        }
    }

    @Test
    fun missingShortOrWrongCodeIsShown() {
        val activity = register()
        val code = textMyCode(activity)
        // Three failures come in turn: empty, three digits, and six digits chosen to differ from
        // the real code (111111 if the real one is 000000, otherwise 000000). The last is compared
        // as plain text rather than a string resource.
        verify(activity, "")
        assertEquals(app.getString(R.string.please_enter_otp), snackbar(activity))
        verify(activity, "123")
        assertEquals(app.getString(R.string.please_enter_valid_otp), snackbar(activity))
        verify(activity, if (code == "000000") "111111" else "000000")
        assertEquals("Invalid verification code", snackbar(activity))
        assertTrue(screen(activity) is VerificationFragment)
    }

    @Test
    fun emailIsAddedAfterTheCheckThatItIsFree() {
        val activity = verified()
        addEmail(activity, "ann@example.com")
        waitForScreen<FlikshopFragment>(activity)
        // The address is stored under its pref key, and the second check makes sure it was not
        // also written as a key of its own.
        assertEquals("ann@example.com", prefs().getString("pref_user_email", null))
        assertFalse(prefs().contains("ann@example.com"))
        assertNull(prefs().getString("pref_user_avatar", null)) // no picture yet
    }

    @Test
    fun emptyInvalidOrTakenEmailIsShown() {
        // The taken address is seeded before the flow, so the check for a free address rejects it
        // with an alert rather than a field error.
        backend.addCustomer("taken@example.com", "secret-1")
        val activity = verified()
        // Empty and malformed addresses are caught as errors on the field.
        addEmail(activity, "")
        assertEquals(app.getString(R.string.email_empty), error(activity, R.id.email_address))
        addEmail(activity, "ann@")
        assertEquals(app.getString(R.string.email_invalid), error(activity, R.id.email_address))
        addEmail(activity, "taken@example.com")
        waitFor("the alert") { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.email_already_exists_try_different), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(screen(activity) is EmailAddressFragment)
    }

    @Test
    fun returnAddressIsSavedWithAStatePickedFromTheList() {
        val activity = atReturnAddress()
        fillAddress(activity)
        pickState(activity, "California")
        // The picked name fills the field, and the state is stored in prefs by id.
        assertEquals("California", text(activity, R.id.edit_state))
        tap(activity, R.id.btn_continue)
        waitForScreen<AddProfilePictureFragment>(activity)
        assertEquals("Ann", prefs().getString("pref_user_first_name", null))
        assertEquals("Smith", prefs().getString("pref_user_last_name", null))
        assertEquals("1 Main St", prefs().getString("pref_street_address", null))
        assertEquals(5, prefs().getInt("pref_state_id", 0))
        assertNull(prefs().getString("pref_user_avatar", null)) // no picture yet
    }

    @Test
    fun missingFieldOrUnpickedStateIsShown() {
        val activity = atReturnAddress()
        fillAddress(activity, zip = "")
        tap(activity, R.id.btn_continue)
        assertEquals(app.getString(R.string.zip_code_required), error(activity, R.id.zip_code))

        fillAddress(activity)
        // Typing the state's name instead of picking it still fails with the state-or-facility
        // snackbar, so only a pick from the list counts.
        type(activity, R.id.edit_state, "California")
        tap(activity, R.id.btn_continue)
        assertEquals(app.getString(R.string.state_facilitiy_error_msg), snackbar(activity))
        assertTrue(screen(activity) is ReturnAddressFragment)
    }

    @Test
    fun pictureFromTheCameraIsSentThenMain() {
        val activity = atProfilePicture()
        tap(activity, R.id.profileImageView)
        // The picture chooser is answered with the camera option. The avatar pref is empty before
        // this step, as the e-mail and address tests show, and is set after it.
        pickPicture(activity, R.id.open_camera)
        tap(activity, R.id.btn_continue)
        waitFor("MainActivity to start") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs().getString("pref_user_avatar", null).isNullOrEmpty())
    }

    @Test
    fun continuingWithoutAPictureIsShown() {
        val activity = atProfilePicture()
        tap(activity, R.id.btn_continue)
        assertEquals(app.getString(R.string.profile_picture_validation_message), snackbar(activity))
        assertTrue(screen(activity) is AddProfilePictureFragment)
    }
}
