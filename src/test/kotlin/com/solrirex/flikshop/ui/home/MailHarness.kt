/*
 * A base harness for tests that send mail from MainActivity. It prepares a sender who is able to
 * send, reaches screens through the Home tiles and the address book, and feeds results back to
 * screens that launched a picker, camera or cropper. signInSender writes the account to the
 * backend and copies its return address into the app's preferences before signing in. Screens are
 * looked up through top and awaitTop on the flFragment container, list rows are found by the text
 * they show, and snackbars by walking the window's views.
 */
package com.solrirex.flikshop.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.android.material.R as MR
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.i
import com.solrirex.flikshop.backend.o
import com.solrirex.flikshop.backend.s
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import com.solrirex.flikshop.ui.postCard.drawable
import com.solrirex.flikshop.ui.postCard.drawableFileName
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/**
 * What the main screen, postcard, letter and draft tests share: a customer who can send
 * (verified, a return address the app stored on an earlier run, recipients), the Home tiles, the
 * address book in select mode, the screen on top of MainActivity's pushed stack, and the answers
 * of the picker and cropper handed back as they return them.
 */
abstract class MailHarness : AppHarness() {
    /**
     * Id of the account signInSender created last; it is zero until that runs.
     */
    var accountId = 0

    /** The app's screens keep some choices in globals, which a new process starts without. */
    @Before
    fun freshProcess() {
        // These values are static, so without this reset a test would start with the choices the
        // previous one left.
        PostCardMessageFragment.lastPosition = -1
        drawable = null
        drawableFileName = null
    }

    /** Signs in a customer, [verified] or not, with [credits] and one recipient per name in [names]. */
    fun signInSender(credits: Int = 10, vararg names: String = arrayOf("Jane"), avatar: String? = "avatar-1.jpeg", verified: Boolean = true): MainActivity {
        accountId = backend.addCustomer("ada@example.com", "secret-1", credits, avatar)
        // Email and phone confirmation both follow verified.
        backend.store.accounts.getValue(accountId).apply { emailConfirmed = verified; phoneConfirmed = verified }
        backend.addReturnAddress(accountId)
        names.forEach { backend.addRecipient(accountId, it) }
        // the return address as the app keeps it once saved (AddressRepositoryImpl)
        val a = backend.store.accounts.getValue(accountId).address!!
        // The values come from the address the backend stored, so the app's copy and the server's
        // agree. The !! throw if the address or its state has no id.
        prefs().edit().putInt("pref_address_id", a.i("id")!!).putString("pref_address_name", a.s("name"))
            .putString("pref_street_address", a.s("street")).putString("pref_city", a.s("city"))
            .putString("pref_state", a.o("state")!!.s("name")).putInt("pref_state_id", a.o("state")!!.i("id")!!)
            .putString("pref_zip_code", a.s("postalCode")).commit()
        // A customer without a picture is asked for one after signing in, so the Skip path is
        // taken instead.
        return if (avatar != null) signIn() else signInSkippingPicture()
    }

    /** Signs in a customer without a picture: the app asks for one after the sign-in, and Skip opens MainActivity. */
    private fun signInSkippingPicture(): MainActivity {
        prefs().edit().putBoolean("pref_onboarding", true).commit()
        launchSplash()
        idle(2600)
        val signIn = followStartedActivity<SignInActivity>()
        signIn.findViewById<EditText>(R.id.username_text).setText("ada@example.com")
        signIn.findViewById<EditText>(R.id.password_text).setText("secret-1")
        signIn.findViewById<View>(R.id.signInBtn).performClick()
        // The Skip button showing marks that the sign-in went through and the picture step is up.
        waitFor("picture screen") { signIn.findViewById<View>(R.id.skip)?.isShown == true }
        signIn.findViewById<View>(R.id.skip).performClick()
        return followStartedActivity<MainActivity>().also { idle(100) }
    }

    /** The alert dialog shown last, once it shows. */
    fun alert(): AlertDialog {
        // Waits until the latest dialog is an AlertDialog that is showing; any other kind of
        // dialog keeps the wait going.
        waitFor("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The fragment on top of MainActivity's pushed stack (R.id.flFragment). */
    fun top(main: FragmentActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.flFragment)

    inline fun <reified T : Fragment> awaitTop(main: FragmentActivity): T {
        // The top fragment must be of type T and resumed, so its view and listeners are ready when
        // it is returned.
        waitFor(T::class.java.simpleName) { (top(main) as? T)?.isResumed == true }
        return top(main) as T
    }

    /** Waits for Home to apply the user's features (3 s after it opens), then taps [tile]. */
    fun tapTile(main: MainActivity, tile: Int) {
        waitFor("Home") { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        // 3.1 s covers the 3 s delay before Home applies the features, so the tile's state is
        // final when it is tapped.
        idle(3100)
        main.findViewById<View>(tile).performClick()
        idle(100)
    }

    /** In the address book's select mode, selects the recipients named [names] and taps Next. */
    fun chooseRecipients(main: MainActivity, vararg names: String) {
        val book = awaitTop<AddressBookFragment>(main)
        val list = book.requireView().findViewById<RecyclerView>(R.id.addressRecyclerView)
        // Waits for more rows than names: with one name, at least two rows must be loaded.
        waitFor("recipients") { (list.adapter?.itemCount ?: 0) > names.size }
        // row throws, listing the texts of every row, when no row shows a name.
        names.forEach { name -> row(list, name).performClick() }
        book.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        idle(100)
    }

    /** The rows [list] shows, laid out on a tall screen. */
    fun rows(list: RecyclerView): List<View> {
        // Exact specs of 1080 by 4000 pixels lay out every row at once, so rows beyond a normal
        // screen height become children too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View =
        rows(list).firstOrNull { v -> texts(v).any { it.contains(text) } } ?: error("no row shows $text: ${rows(list).map { texts(it) }}")

    /**
     * Collects the text of every TextView under v, depth first; other leaf views add nothing.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A real small PNG in the app's cache, as the camera or picker would leave it. */
    fun photo(name: String, color: Int = Color.rgb(30, 120, 200)): Uri {
        val f = File(app.cacheDir, "$name.png")
        // A 60 by 40 bitmap filled with one colour, saved as a lossless PNG.
        val bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /** Answers the screen [activity] started for a result last (picker, camera, cropper) with [data]. */
    fun answer(activity: Activity, data: Intent): Intent {
        // Consumes the next queued request for a result, throwing when there is none, and answers
        // it with RESULT_OK.
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("nothing asked for a result")
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data)
        idle(100)
        return asked.intent
    }

    /** What the system does to [activity] while another app's screen is in front: pauses it, runs [away], resumes it. */
    fun awayAndBack(activity: Activity, away: () -> Unit) {
        // Calls the framework's own lifecycle methods by reflection, so the activity pauses and
        // resumes in place without being recreated.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        away()
        ReflectionHelpers.callInstanceMethod<Any>(
            Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back")
        )
        idle(100)
    }

    /** The cropper's answer: [cropped] cut from [original]. */
    fun cropped(original: Uri, cropped: Uri) = Intent().putExtra(
        CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(original, cropped, null, FloatArray(8), Rect(0, 0, 60, 40), 0, Rect(0, 0, 60, 40), 1)
    )

    /** Waits for [root]'s window to show a Snackbar saying the string [message]. */
    fun awaitSnackbar(root: View, message: Int) = awaitSnackbar(root, app.getString(message))

    fun awaitSnackbar(root: View, text: String) {
        // Waits until the Snackbar's text equals text exactly.
        waitFor("snackbar '$text'") { snackbarText(root) == text }
    }

    /** The text of the Snackbar shown last in [root]'s window, if any. */
    fun snackbarText(root: View): String? {
        fun find(v: View): TextView? = when {
            v.id == MR.id.snackbar_text -> v as TextView
            // Children are searched from last to first, so the Snackbar added last is found before
            // older ones.
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The search starts from the root of root's window, so a Snackbar outside root itself is
        // still found.
        return find(root.rootView)?.text?.toString()
    }
}
