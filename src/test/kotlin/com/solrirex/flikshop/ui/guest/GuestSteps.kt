/*
 * Shared steps for tests that start as a guest or as a signed-in customer and then walk the
 * screens by tapping views. top finds the current screen in the fragment container of whichever
 * activity it is given, descending into a NavHostFragment when one is on top. waitForScreen,
 * tapRow, pickFirstImage and writeMessage build on it. Each tap is followed by a short idle so the
 * main looper runs what the tap posted before the next step reads the views.
 */
package com.solrirex.flikshop.ui.guest

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.robolectric.shadows.ShadowDialog

/** Steps the guest, anonymous-postcard, team-event and Angel tests share. */
abstract class GuestSteps : AppHarness() {

    /** Launcher → splash → sign-in screen → "Continue as guest": the guest hub. */
    fun startAsGuest(): SignInActivity {
        // commit writes synchronously, so the flag is in place before the splash launches.
        prefs().edit().putBoolean("pref_onboarding", true).commit()
        launchSplash()
        // Lets the splash's wait elapse, so SignInActivity has been started when it is followed.
        idle(2600)
        val signIn = followStartedActivity<SignInActivity>()
        signIn.findViewById<View>(R.id.continueAsGuest).performClick()
        idle(500)
        return signIn
    }

    /** Signs a customer in and taps one of Connect's top tabs. */
    fun connectTab(tab: Int, credits: Int = 0): MainActivity {
        backend.addCustomer("ada@example.com", "secret-1", credits)
        val main = signIn()
        // The idle lets the tapped tab's screen load before the caller reads it.
        main.findViewById<View>(tab).performClick()
        idle(300)
        return main
    }

    /** The screen on top: the last fragment pushed over [activity]'s screens, or what its graph shows. */
    fun top(activity: AppCompatActivity): Fragment? {
        // SignInActivity pushes its screens into its own container; every other activity uses
        // flFragment.
        val container = if (activity is SignInActivity) R.id.sign_in_fragment else R.id.flFragment
        // The last added, visible fragment in that container is the one on top.
        val pushed = activity.supportFragmentManager.fragments.lastOrNull { it.id == container && it.isAdded && !it.isHidden }
        // A navigation host is not itself the screen, so its current destination is returned.
        if (pushed is NavHostFragment) return pushed.childFragmentManager.primaryNavigationFragment
        // With nothing pushed, this falls back to the fragment holding the nav graph. It returns
        // that host itself, not its destination, and null if there is none.
        return pushed ?: activity.supportFragmentManager.fragments.lastOrNull { it.id == R.id.nav_host_fragment_fragment }
    }

    inline fun <reified T : Fragment> waitForScreen(activity: AppCompatActivity): T {
        waitFor(T::class.java.simpleName) { top(activity) is T }
        // The extra idle lets the new screen finish binding its views before the caller reads
        // them.
        idle(300)
        return top(activity) as T
    }

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle(100)
    }

    /** Taps row [pos] (or the view [child] in it) once the list shows it. */
    fun View.tapRow(list: Int, pos: Int = 0, child: Int? = null) {
        val rv = findViewById<RecyclerView>(list)
        // A row's holder exists only once the row is laid out, so a list that is still loading is
        // awaited instead of failing.
        waitFor("row $pos of the list") { rv.findViewHolderForAdapterPosition(pos) != null }
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == null) row else row.findViewById(child)).performClick()
        idle(100)
    }

    /** The text of the Snackbar shown last in [activity], if any. */
    fun snackbar(activity: AppCompatActivity): String? {
        var last: String? = null
        fun walk(v: View) {
            // The walk is depth first from the decor view, so a later match overwrites an earlier
            // one and the last in view order wins.
            if (v.id == com.google.android.material.R.id.snackbar_text) last = (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return last
    }

    /** Taps [which] button of the dialog shown last (positive by default). */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle(300)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** On the image screen: the first suggested picture, then Next. */
    fun pickFirstImage(activity: AppCompatActivity) {
        val screen = top(activity)!!.requireView()
        // Taps the constraint view inside the first suggested row, then the button that leads on.
        screen.tapRow(R.id.mediaCategory_recyclerview, 0, R.id.constraint)
        screen.tap(R.id.btn_add_message)
        idle(300)
    }

    /** On the message screen: types [message], then the button that leads on. */
    fun writeMessage(activity: AppCompatActivity, message: String) {
        val screen = top(activity)!!.requireView()
        screen.type(R.id.write_your_own_message_edit_text, message)
        screen.tap(R.id.btn_select_background)
        idle(300)
    }

    /** Card fields as a person fills them; month and year through the app's pickers. */
    fun fillCard(screen: View, name: String, number: String, zip: String, cvv: String, year: Int = 2031) {
        screen.type(R.id.full_name_text, name)
        screen.type(R.id.credit_card_text, number)
        screen.type(R.id.zip_code_text, zip)
        screen.type(R.id.cvv_text, cvv)
        // Each tap opens a DatePickerDialog. Its months are zero-based, so index 8 gives both
        // fields September of year, day 1.
        screen.tap(R.id.month_text)
        (latestDialog() as android.app.DatePickerDialog).apply { updateDate(year, 8, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.tap(R.id.year_text)
        (latestDialog() as android.app.DatePickerDialog).apply { updateDate(year, 8, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }
}
