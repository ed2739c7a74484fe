package com.solrirex.flikshop.ui.register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.ui.signIn.openSignIn
import com.solrirex.flikshop.ui.signIn.screen
import com.solrirex.flikshop.ui.signIn.snackbarText
import com.solrirex.flikshop.ui.signIn.tap
import com.solrirex.flikshop.ui.signIn.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Registering with a phone number, then its code, an e-mail address, the return address and a picture. */
@RunWith(AppRunner::class)
class RegisterTest : AppHarness() {
    private val phone = "5559876543"

    private fun text(activity: SignInActivity, id: Int) = screen(activity).requireView().findViewById<TextView>(id).text.toString()
    private fun error(activity: SignInActivity, id: Int) = screen(activity).requireView().findViewById<TextInputLayout>(id).error?.toString()

    private fun waitForMessage(activity: SignInActivity): String? {
        waitFor("a message") { snackbarText(activity) != null }
        return snackbarText(activity).also { activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.let { v -> (v.parent.parent as View).visibility = View.GONE } }
    }

    /** Sign-in → register → phone and password → the confirm-number screen. */
    private fun register(): SignInActivity {
        val activity = openSignIn()
        tap(activity, R.id.register_text)
        type(activity, R.id.edit_text_pn, phone)
        type(activity, R.id.edit_text_create_password, "s3cret-pass")
        tap(activity, R.id.btn_register)
        waitFor("the confirm-number screen") { screen(activity) is ConfirmNumberFragment }
        return activity
    }

    /** "Text my code" → the verification screen; the code that was texted. */
    private fun textMyCode(activity: SignInActivity): String {
        tap(activity, R.id.btn_text_my_code)
        waitFor("the verification screen") { screen(activity) is VerificationFragment }
        return backend.lastCodeSentTo(phone)!!
    }

    private fun verify(activity: SignInActivity, code: String) {
        type(activity, R.id.otp_view, code)
        tap(activity, R.id.btn_continue)
    }

    private fun verified(): SignInActivity = register().also { verify(it, textMyCode(it)); waitFor("the e-mail screen") { screen(it) is EmailAddressFragment } }

    private fun addEmail(activity: SignInActivity, email: String) {
        type(activity, R.id.edit_text_email_address, email)
        tap(activity, R.id.btn_continue)
    }

    @Test
    fun registersWithPhoneAndPassword() {
        val activity = register()
        assertTrue(prefs().getBoolean("isRegistration", false))
        assertTrue(prefs().getString("phoneNumberWithPrefix", "")!!.endsWith(phone))
        assertNotNull(prefs().getString("pref_auth_token", null))
        assertTrue(text(activity, R.id.phone_number).endsWith("******"))
    }

    @Test
    fun wrongPhoneOrNoPasswordIsShown() {
        val activity = openSignIn()
        tap(activity, R.id.register_text)
        type(activity, R.id.edit_text_pn, "12")
        type(activity, R.id.edit_text_create_password, "s3cret-pass")
        tap(activity, R.id.btn_register)
        assertEquals(app.getString(R.string.phone_number_invalid), text(activity, R.id.error_text))

        type(activity, R.id.edit_text_pn, phone)
        type(activity, R.id.edit_text_create_password, "")
        tap(activity, R.id.btn_register)
        assertEquals(app.getString(R.string.password_empty), error(activity, R.id.create_password))
        assertEquals("", text(activity, R.id.error_text))
        assertTrue(screen(activity) is RegisterFragment)
    }

    @Test
    fun phoneIsVerifiedWithTheTextedCodeAfterAResend() {
        val activity = register()
        val first = textMyCode(activity)
        val resend = screen(activity).requireView().findViewById<TextView>(R.id.txt_already_account)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        assertEquals(app.getString(R.string.otp_sent_successfully), waitForMessage(activity))
        val second = backend.lastCodeSentTo(phone)!!
        assertNotEquals(first, second)

        verify(activity, second)
        waitFor("the e-mail screen") { screen(activity) is EmailAddressFragment }
        assertTrue(prefs().getBoolean("pref_verify_phone_number", false))
    }

    @Test
    fun missingShortOrWrongCodeIsShown() {
        val activity = register()
        val code = textMyCode(activity)
        verify(activity, "")
        assertEquals(app.getString(R.string.please_enter_otp), waitForMessage(activity))
        verify(activity, "123")
        assertEquals(app.getString(R.string.please_enter_valid_otp), waitForMessage(activity))
        verify(activity, if (code == "000000") "111111" else "000000")
        assertEquals("Invalid verification code", waitForMessage(activity))
        assertTrue(screen(activity) is VerificationFragment)
    }

    @Test
    fun emailIsAddedAfterTheCheckThatItIsFree() {
        val activity = verified()
        addEmail(activity, "ann@example.com")
        waitFor("the welcome screen") { screen(activity) is FlikshopFragment }
        assertEquals("ann@example.com", prefs().getString("pref_user_email", null))
    }

    @Test
    fun emptyInvalidOrTakenEmailIsShown() {
        backend.addCustomer("taken@example.com", "secret-1")
        val activity = verified()
        addEmail(activity, "")
        assertEquals(app.getString(R.string.email_empty), error(activity, R.id.email_address))
        addEmail(activity, "ann@")
        assertEquals(app.getString(R.string.email_invalid), error(activity, R.id.email_address))
        addEmail(activity, "taken@example.com")
        waitFor("the alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.email_already_exists_try_different), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(screen(activity) is EmailAddressFragment)
    }
}
