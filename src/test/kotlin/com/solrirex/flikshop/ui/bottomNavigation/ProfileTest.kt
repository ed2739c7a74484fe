/*
 * Checks the Profile tab of a signed-in customer. It covers editing the name, password and photo,
 * creating and then changing the return address with a state from the picker, and verifying a
 * changed e-mail after the app restarts. profile() signs in, opens the tab and can save an address
 * first. save() taps the one Save button and expects a given snackbar, so the same button serves
 * both profile and address. pickState() opens the picker, taps a row by its visible name and
 * returns to the tab, which is why the test screen is made tall enough for every row to be laid
 * out.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.register.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Jobs 43–45: the Profile tab edits the profile and the return address, and verifies the e-mail. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1000dp") // the states list lays out all its rows
class ProfileTest : AppHarness() {

    /** The Profile tab of a signed-in customer; [withReturnAddress] saves one there first (the profile is sent on the next Save). */
    private fun profile(withReturnAddress: Boolean = false): Pair<MainActivity, View> {
        backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        // The short idle lets the tab finish its first pass before any field is typed into.
        val view = openTab(main, R.id.profile_layout).requireView().also { idle(200) }
        if (withReturnAddress) {
            fillAddress(view)
            pickState(main, view, "Illinois")
            save(main, view, R.string.updated_address)
        }
        return main to view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun save(main: MainActivity, view: View, message: Int) {
        view.findViewById<View>(R.id.btn_save).performClick()
        // Any snackbar ends the wait. assertShows then compares its text, so a wrong message fails
        // the test instead of timing out.
        waitFor("the answer to Save") { snackbarText(main) != null }
        assertShows(main.getString(message)) { snackbarText(main) }
    }

    private fun pickState(main: MainActivity, view: View, name: String) {
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP at (1,1), with equal down and event times, is the touch that opens the
        // picker from the state field; performClick is not used here.
        view.findViewById<View>(R.id.state_text).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(100)
        // The picker is pushed over the tabs, so it is read from the pushed container, and the
        // cast fails if something else is there.
        val states = (pushed(main) as SelectStateFragment).requireView().findViewById<RecyclerView>(R.id.stateRecyclerView)
        waitFor("the states") { states.childCount > 0 }
        (0 until states.childCount).map { states.getChildAt(it) }.first { name in visibleTexts(it) }.performClick()
        // Lets the picker close and hand the chosen state back to the tab.
        idle(100)
    }

    private fun fillAddress(view: View) {
        view.type(R.id.return_add_text, "Ada Lovelace")
        view.type(R.id.s_add_text, "12 Oak St")
        view.type(R.id.s_add_text_optional, "Apt 4")
        view.type(R.id.city_text, "Springfield")
        view.type(R.id.zip_code_text, "62701")
    }

    @Test
    fun profileSavesNameNewPasswordAndPhoto() {
        val (main, view) = profile()
        view.type(R.id.first_name_text, "Augusta")
        view.type(R.id.new_pass_text, "secret-2")

        view.findViewById<View>(R.id.user_profile).performClick()
        idle(100)
        // The bottom sheet is a child of the fragment in the tab container, and single() fails if
        // it is missing or shown twice.
        val sheet = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_activity)!!.childFragmentManager.fragments
            .single { it is ProfilePicOptionsBottomSheetFragment }).requireView()
        sheet.findViewById<View>(R.id.open_gallery).performClick()
        // A real 40 by 40 blue PNG in the cache gives the pick and crop results a file that can
        // actually be read.
        val photo = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the gallery pick with the file's URI, after which the app starts the cropper.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle(100)
        val crop = shadowOf(main).nextStartedActivityForResult
        // The same file serves as both the original and the cropped image, so the upload sends
        // this PNG.
        val cropped = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        idle(100)

        save(main, view, R.string.updated_profile)
        assertEquals("Augusta", prefs().getString("pref_user_first_name", null))
        assertTrue("/img-" in prefs().getString("pref_user_avatar", "")!!) // the uploaded photo
        // A successful save empties the new password field.
        assertEquals("", view.findViewById<EditText>(R.id.new_pass_text).text.toString())
    }

    @Test
    fun returnAddressIsCreatedWithThePickedStateThenChanged() {
        val (main, view) = profile()
        fillAddress(view)
        pickState(main, view, "Illinois")
        // Null here shows the picker closed after the pick.
        assertNull(pushed(main))
        assertEquals("Illinois", view.findViewById<EditText>(R.id.state_text).text.toString())
        save(main, view, R.string.updated_address)
        assertEquals(14, prefs().getInt("pref_state_id", 0))
        // The two street lines are joined with a comma and a space: 12 Oak St and Apt 4 give 12
        // Oak St, Apt 4.
        assertEquals("12 Oak St, Apt 4", prefs().getString("pref_street_address", null))

        view.type(R.id.city_text, "Chicago")
        view.type(R.id.s_add_text_optional, "")
        pickState(main, view, "Florida")
        save(main, view, R.string.updated_address)
        // With the optional line emptied, the stored street is the first line alone with no
        // trailing separator. It is polled because the change may be written after the snackbar.
        waitFor("the changed address") { prefs().getString("pref_street_address", null) == "12 Oak St" }
        // The stored state id follows the newly picked state.
        assertEquals(listOf("Chicago", "10"), listOf(prefs().getString("pref_city", null), prefs().getInt("pref_state_id", 0).toString()))
        assertEquals("", view.findViewById<EditText>(R.id.s_add_text_optional).text.toString())
    }

    @Test
    fun newReturnAddressNeedsAState() {
        val (main, view) = profile()
        fillAddress(view)
        view.findViewById<View>(R.id.btn_save).performClick()
        idle()
        // A new address with no state stops at an error snackbar, and Save stays enabled for
        // another try.
        assertShows(main.getString(R.string.state_error_msg)) { snackbarText(main) }
        assertTrue(view.findViewById<View>(R.id.btn_save).isEnabled)
    }

    @Test
    fun changedEmailIsVerifiedFromTheProfile() {
        // An address is saved first, and the e-mail change goes out on the Save below.
        val (main, view) = profile(withReturnAddress = true)
        view.type(R.id.email_id_text, "augusta@example.com")
        save(main, view, R.string.updated_profile)
        // Finishing the activity means the next launch starts fresh and must show the changed
        // e-mail from what was stored.
        main.finish()

        // Next time the app starts, the profile offers to verify the new address.
        launchSplash()
        // Runs the looper past the splash screen's wait, so that it has started MainActivity.
        idle(2600)
        val again = followStartedActivity<MainActivity>()
        val profile = openTab(again, R.id.profile_layout).requireView()
        idle(200)
        val verify = profile.findViewById<View>(R.id.btn_verify_email)
        assertTrue(verify.isShown)
        verify.performClick()
        waitFor("the verification screen") { pushed(again) is VerificationFragment }
        // The code is read from what the test backend sent to the new address.
        val code = backend.lastCodeSentTo("augusta@example.com")!!
        pushed(again)!!.requireView().apply {
            type(R.id.otp_view, code)
            findViewById<View>(R.id.btn_continue).performClick()
        }
        // The verification screen pops itself once the code is accepted.
        waitFor("the way back to the profile") { pushed(again) == null }
        assertTrue(prefs().getBoolean("pref_verify_email", false))
        // The button hides once the verified state reaches the profile, which may happen after the
        // screen pops.
        waitFor("the e-mail shown as verified") { !verify.isShown }
    }
}
