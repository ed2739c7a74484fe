/*
 * Runs the Google and Facebook sign-in and sign-up paths against the harness backend. It answers
 * the provider screens with the AuthSteps helpers, then checks which screen follows, what is
 * stored in preferences and which messages appear.
 */
package com.solrirex.flikshop.ui.signIn

import com.google.android.gms.common.api.Status
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.register.FlikshopFragment
import com.solrirex.flikshop.ui.register.RegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Signing in or up with Google or Facebook: their answer goes to the backend and on to the next screen. */
@RunWith(AppRunner::class)
class ExternalSignInTest : AppHarness() {

    /**
     * The register screen has its own provider buttons, iv_google and iv_facebook, which are not
     * the sign-in screen's ids.
     */
    private fun openRegister(): SignInActivity = openSignIn().also {
        tap(it, R.id.register_text)
        waitForScreen<RegisterFragment>(it)
    }

    @Test
    fun googleSignInGoesOnToTheProfilePicture() {
        val activity = openSignIn()
        tap(activity, R.id.google_signInBtn)
        // The answer does not idle, so waitForScreen carries the wait while the app talks to the
        // backend.
        answerGoogle(activity, "google-id-token-1")
        waitForScreen<ProfilePictureFragment>(activity)
        // A stored auth token shows that the backend accepted the Google token.
        assertNotNull(prefs().getString("pref_auth_token", null))
        assertEquals("Customer", prefs().getString("role", null)) // the next start opens the main screen
    }

    @Test
    fun googleCancelledShowsNothingAndARefusedTokenIsShown() {
        val activity = openSignIn()
        tap(activity, R.id.google_signInBtn)
        // With a non-success status the screen stays and no snackbar appears; idle(500) gives any
        // message time to show before its absence is checked.
        answerGoogle(activity, null, Status(12501))
        idle(500)
        assertTrue(screen(activity) is SignInFragment)
        assertNull(snackbarText(activity))

        tap(activity, R.id.google_signInBtn)
        // A success status with a null id token ends in the "Invalid access token" snackbar, and
        // the user stays on the sign-in screen.
        answerGoogle(activity, idToken = null)
        assertEquals("Invalid access token", snackbar(activity))
        assertTrue(screen(activity) is SignInFragment)
    }

    @Test
    fun facebookSignInGoesOnToTheProfilePicture() {
        val activity = openSignIn()
        tap(activity, R.id.facebook_signInBtn)
        answerFacebook(activity, "fb-token-1")
        waitForScreen<ProfilePictureFragment>(activity)
        assertNotNull(prefs().getString("pref_auth_token", null))
        assertEquals("Customer", prefs().getString("role", null)) // the next start opens the main screen
    }

    @Test
    fun facebookCancelledOrFailedIsShown() {
        val activity = openSignIn()
        tap(activity, R.id.facebook_signInBtn)
        // A null token and no error is a cancel, shown with the login_cancel string.
        answerFacebook(activity, null)
        assertEquals(app.getString(R.string.login_cancel), snackbar(activity))

        // openRegister launches the splash again, giving a second SignInActivity, and the rest of
        // the test checks that one.
        val register = openRegister()
        tap(register, R.id.iv_facebook)
        // The error text reaches the snackbar unchanged.
        answerFacebook(register, null, error = "Facebook is not available")
        assertEquals("Facebook is not available", snackbar(register))
        assertTrue(screen(register) is RegisterFragment)
    }

    @Test
    fun googleSignUpGoesOnToFlikshop() {
        // Signing up goes on to FlikshopFragment rather than ProfilePictureFragment.
        val activity = openRegister()
        tap(activity, R.id.iv_google)
        answerGoogle(activity, "google-id-token-2")
        waitForScreen<FlikshopFragment>(activity)
        assertEquals("Customer", prefs().getString("role", null))
    }

    @Test
    fun facebookSignUpGoesOnToFlikshop() {
        val activity = openRegister()
        tap(activity, R.id.iv_facebook)
        // The Facebook path of sign-up ends on the same screen and role as Google's.
        answerFacebook(activity, "fb-token-2")
        waitForScreen<FlikshopFragment>(activity)
        assertEquals("Customer", prefs().getString("role", null))
    }
}
