/*
 * Tests sign-in against the harness's backend, seeding accounts with backend.addCustomer. Each
 * test opens the sign-in screen, fills its fields and taps through it, then checks field errors,
 * snackbar text, the activity started next and the values saved in shared preferences. Accounts
 * seeded with avatar = null are sent to ProfilePictureFragment before MainActivity. The 503 test
 * runs inside whileTheServerAnswers so that its calls get that response.
 */
package com.solrirex.flikshop.ui.signIn

import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Signing in with e-mail and password, resetting a password, a first profile picture. */
@RunWith(AppRunner::class)
class SignInTest : AppHarness() {

    /**
     * Returns the layout's error text as a String, or null when the layout shows no error, so
     * assertNull checks that a field is not flagged.
     */
    private fun error(activity: SignInActivity, layout: Int) =
        screen(activity).requireView().findViewById<TextInputLayout>(layout).error?.toString()

    /**
     * Types both fields before tapping, and empty strings are typed as given, so each blank-field
     * check can be run on the same activity.
     */
    private fun logIn(activity: SignInActivity, email: String, password: String) {
        type(activity, R.id.username_text, email)
        type(activity, R.id.password_text, password)
        tap(activity, R.id.signInBtn)
    }

    @Test
    fun customerWithAvatarSignsInToMain() {
        val id = backend.addCustomer("ada@example.com", "secret-1", credits = 3)
        // addCustomer's default avatar is "avatar-1.jpg", so this account skips the
        // profile-picture step that the avatar = null tests go through.
        val main = signIn("ada@example.com", "secret-1")
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(id, prefs().getInt("pref_id", 0))
        assertNotNull(prefs().getString("pref_auth_token", null))
        assertEquals("Customer", prefs().getString("role", null))
        assertTrue(prefs().getBoolean("postCardEnabled", false))
        assertFalse(prefs().getBoolean("isGuestUser", true))
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreShown() {
        backend.addCustomer("ada@example.com", "secret-1")
        val activity = openSignIn()
        logIn(activity, "", "secret-1")
        // Only the empty field is flagged: the password layout must stay free of errors.
        assertEquals(app.getString(R.string.email_empty), error(activity, R.id.username_layout))
        assertNull(error(activity, R.id.password_layout))

        logIn(activity, "ada@example.com", "")
        assertEquals(app.getString(R.string.password_empty), error(activity, R.id.password_layout))
        assertNull(error(activity, R.id.username_layout))

        logIn(activity, "ada@example.com", "guess")
        // A wrong password gets this message in the snackbar instead of a field error.
        assertEquals("Invalid username or password", snackbar(activity))
        // The button must be enabled again after a failed attempt so the user can retry.
        assertTrue(screen(activity).requireView().findViewById<android.view.View>(R.id.signInBtn).isEnabled)
        // No activity was queued, so a rejected sign-in stays on this screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aServerThatIsDownIsShown() {
        whileTheServerAnswers({ MockResponse().setStatus("HTTP/1.1 503 Service Unavailable") }) {
            val activity = openSignIn()
            logIn(activity, "ada@example.com", "secret-1")
            // The snackbar shows the reason phrase from the 503 status line.
            assertEquals("Service Unavailable", snackbar(activity))
            assertTrue(screen(activity).requireView().findViewById<android.view.View>(R.id.signInBtn).isEnabled)
        }
    }

    @Test
    fun forgottenPasswordSendsAResetMail() {
        backend.addCustomer("ada@example.com", "secret-1")
        val activity = openSignIn()
        tap(activity, R.id.forgot_password_text)
        waitForScreen<ForgotPasswordFragment>(activity)
        tap(activity, R.id.sendForgotEmailButton)
        // Sending with an empty e-mail field shows the required-field error on email_layout.
        assertEquals(app.getString(R.string.email_forgot_required), error(activity, R.id.email_layout))

        type(activity, R.id.email_forgot_password_text, "ada@example.com")
        tap(activity, R.id.sendForgotEmailButton)
        assertEquals(app.getString(R.string.forgot_password_success_message), snackbar(activity))
        // lastCodeSentTo reads the backend's outbox, which shows the reset request reached the
        // server.
        assertNotNull(backend.lastCodeSentTo("ada@example.com"))
    }

    @Test
    fun customerWithoutAvatarAddsAPictureFromTheGalleryThenMain() {
        backend.addCustomer("bo@example.com", "secret-2", avatar = null)
        val activity = openSignIn()
        logIn(activity, "bo@example.com", "secret-2")
        waitForScreen<ProfilePictureFragment>(activity)
        tap(activity, R.id.profileImageView)
        pickPicture(activity, R.id.open_gallery)
        tap(activity, R.id.sendProfilePicButton)
        // The start of MainActivity is awaited rather than checked at once, because it follows the
        // picture upload.
        waitFor("MainActivity to start") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs().getString("pref_user_avatar", null).isNullOrEmpty())
    }

    @Test
    fun pictureIsAskedForAndCanBeSkipped() {
        backend.addCustomer("bo@example.com", "secret-2", avatar = null)
        val activity = openSignIn()
        logIn(activity, "bo@example.com", "secret-2")
        waitForScreen<ProfilePictureFragment>(activity)
        tap(activity, R.id.sendProfilePicButton)
        assertEquals(app.getString(R.string.profile_picture_validation_message), snackbar(activity))
        // peekNextStartedActivity leaves the queue as it is, so the nextStartedActivity below
        // still sees what skip starts.
        assertNull(shadowOf(app).peekNextStartedActivity())

        tap(activity, R.id.skip)
        // Skip starts MainActivity without waiting, unlike the upload path.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
