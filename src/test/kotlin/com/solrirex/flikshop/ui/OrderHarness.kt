/*
 * Builds the shared steps that the order tests use to drive the app, on top of AppHarness's
 * backend, sign-in, idle and waitFor. A test first calls signInSender, which stores the new
 * account and recipient ids in the two fields. chooseRecipientFrom then walks Home, the return
 * address form and the address book, and taps the recipient and Next. photo writes real PNG files,
 * and answerPicker and answerCropper hand them back as results to the activity the app launched
 * last, so each must follow the tap that opened that screen. drag, orderPhotoBytes and
 * snackbarText let a test reorder a list, then read what the backend stored or what the screen
 * said.
 */
package com.solrirex.flikshop.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.android.material.R as MR
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.ui.register.ReturnAddressFragment
import com.solrirex.flikshop.ui.home.HomeFragment
import com.solrirex.flikshop.ui.home.MainActivity
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Steps the photo package, Flikbook and order history tests share: a customer who can send
 * (verified, one recipient), the Home tile to the address book in select mode (by way of the
 * return address form the first time),
 * pictures handed back as the picker and cropper return them.
 */
abstract class OrderHarness : AppHarness() {
    /**
     * Zero until signInSender runs, so a test that reads it or recipientId must sign in through
     * that method.
     */
    var accountId = 0
    var recipientId = 0

    /** Signs in a customer with [credits], a return address and one recipient. */
    fun signInSender(credits: Int = 100): MainActivity {
        accountId = backend.addCustomer("ada@example.com", "secret-1", credits)
        recipientId = backend.addRecipient(accountId, "Jane")
        return signIn()
    }

    /** The fragment on top of MainActivity's pushed stack (R.id.flFragment). */
    fun top(main: FragmentActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.flFragment)

    /**
     * Reified, and so inline, so the `is T` check works at run time; a timeout names the screen's
     * simple class name, and the fragment must be resumed, not just on top.
     */
    inline fun <reified T : Fragment> awaitTop(main: FragmentActivity): T {
        waitFor(T::class.java.simpleName) { top(main) is T && top(main)!!.isResumed }
        return top(main) as T
    }

    /** Home's [tile] (after the feature flags are applied) → the address book in select mode → the recipient → Next. */
    fun chooseRecipientFrom(main: MainActivity, tile: Int) {
        // Collects every fragment depth first, child managers included, so a HomeFragment nested
        // inside another fragment is still found; the wait message lists them all if it never
        // resumes.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        waitFor("Home ${all(main.supportFragmentManager.fragments)}") { all(main.supportFragmentManager.fragments).any { it is HomeFragment && it.isResumed } }
        idle(3100)
        main.findViewById<View>(tile).performClick()
        // saveReturnAddress waits for the form, so this walk needs a customer with no saved return
        // address; otherwise the wait there times out.
        saveReturnAddress(main)
        val book = awaitTop<AddressBookFragment>(main)
        val list = book.requireView().findViewById<RecyclerView>(R.id.addressRecyclerView)
        // Position 1 is tapped below, so at least two items must be present before the layout.
        waitFor("recipients") { list.adapter?.itemCount ?: 0 >= 2 }
        // Lays the list out at a fixed 1080×1800 so view holders get bound; without a layout pass
        // findViewHolderForAdapterPosition can return null and the `!!` below throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        book.requireView().findViewById<View>(R.id.btn_add_message).performClick()
    }

    /** The first tile tap asks for the return address; it is typed, its state picked from the list, and saved. */
    private fun saveReturnAddress(main: MainActivity) {
        val form = awaitTop<ReturnAddressFragment>(main).requireView()
        mapOf(R.id.edit_text_full_name to "Ada Lovelace", R.id.edit_text_street_address to "1 Main St",
            R.id.edit_text_city to "Fresno", R.id.edit_text_zip_code to "93701").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        val state = form.findViewById<View>(R.id.edit_state)
        // The state field opens its picker on touch, not on click, so a down and an up 10 ms apart
        // are dispatched by hand.
        state.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        state.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val states = awaitTop<SelectStateFragment>(main).requireView().findViewById<RecyclerView>(R.id.stateRecyclerView)
        // More than one state is needed because position 1 is the one tapped.
        waitFor("states") { (states.adapter?.itemCount ?: 0) > 1 }
        states.measure(0, 0); states.layout(0, 0, 1080, 1800)
        states.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a state closes the picker back onto the form, so the form is awaited again
        // before Continue.
        awaitTop<ReturnAddressFragment>(main).requireView().findViewById<View>(R.id.btn_continue).performClick()
    }

    /** A real small PNG in the app's cache, as a picked photo. */
    fun photo(n: Int, width: Int = 60, height: Int = 40): Uri {
        // Each n has its own file in the cache dir, so a second call with the same n overwrites
        // the first picture.
        val f = File(app.cacheDir, "photo-$n.png")
        // Red is (20·n) mod 256, so different n give different bytes, for example n = 3 gives red
        // 60 and n = 13 gives 260 mod 256 = 4, while n = 0 and n = 64 both give 0.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20 * n % 256, 90, 160)) }
        // PNG is lossless, so the quality value has no effect and the file decodes back to exactly
        // this colour.
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /** Answers the photo picker (or any result-returning screen) the activity launched last. */
    fun answerPicker(activity: Activity, uris: List<Uri>) {
        // Consumes the next activity started for a result and fails the test at once if the app
        // asked for none.
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("nothing asked for a result")
        val data = Intent().apply {
            // The first uri goes in data and all of them go in clipData, so the app finds every
            // pick whether it reads one result or many; an empty list throws on first().
            data = uris.first()
            clipData = ClipData.newRawUri(null, uris.first()).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } }
        }
        // Delivered as RESULT_OK against the very intent the app sent, so the app's own request
        // code matches it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data)
        idle(100)
    }

    /**
     * A finger held on [rv]'s item [from] until the long press starts a drag, moved a quarter past
     * the centre of the view [target] gives (looked up once the drag has started), and lifted; each
     * step is drawn, as the system would. The looper waits only after the finger is lifted: while a
     * dragged item is past the list's edge the helper asks for a scroll on every frame.
     */
    fun drag(rv: RecyclerView, from: Int, target: () -> View) {
        // Converts both views to window coordinates and takes the difference, because events
        // dispatched to rv are read in rv's own coordinates.
        fun centre(v: View): Pair<Float, Float> {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val rvAt = IntArray(2).also { rv.getLocationInWindow(it) }
            return at[0] - rvAt[0] + v.width / 2f to at[1] - rvAt[1] + v.height / 2f
        }
        // Every event of the gesture shares this down time, as one gesture's events must.
        val down = SystemClock.uptimeMillis()
        fun finger(action: Int, x: Float, y: Float) =
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        val (x0, y0) = centre(rv.findViewHolderForAdapterPosition(from)!!.itemView)
        finger(MotionEvent.ACTION_DOWN, x0, y0)
        // Holding still for 700 ms lets the long press fire and the drag begin before any move
        // arrives.
        idle(700)
        // The target is looked up only now, because starting the drag may have moved things.
        val (x1, y1) = centre(target())
        val frame = Canvas(Bitmap.createBitmap(rv.width, rv.height, Bitmap.Config.ARGB_8888))
        for (i in 1..10) {
            // Moves in eighths of the way: at i = 8 the finger is on the target's centre, and at i
            // = 10 it is 1.25 times the distance out, a quarter past the centre. With x0 = 100 and
            // x1 = 300, i = 1 gives 125 and i = 10 gives 350. Drawing each frame updates the
            // dragged item as the system would.
            finger(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8)
            rv.draw(frame)
        }
        // The finger lifts at the same point, 1.25 of the way, where the last move left it.
        finger(MotionEvent.ACTION_UP, x0 + (x1 - x0) * 1.25f, y0 + (y1 - y0) * 1.25f)
        idle(500)
    }

    /** Answers the image cropper the activity launched last with [cropped] for the image it was given. */
    fun answerCropper(activity: Activity, cropped: Uri) {
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("the cropper was not opened")
        // Only the cropped uri comes from the test; the other constructor values are nulls, an
        // empty array, empty rectangles and fixed numbers.
        val result = CropImage.ActivityResult(null, cropped, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        // Put under the library's result extra key so the app reads it as a finished crop.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        idle(100)
    }

    /** The bytes the backend stored under each image name of order [orderId]'s photos, in order. */
    fun orderPhotoBytes(orderId: Int): List<ByteArray> =
        backend.store.orders.getValue(orderId).data.getAsJsonArray("photos").map { backend.store.uploads.getValue(it.asJsonObject["image"].asString) }

    /** The text of the last Snackbar shown over [root], if any. */
    fun snackbarText(root: View): String? {
        // Collects every snackbar text view in the tree, depth first in child order, so the last
        // one found is taken as the latest.
        fun find(v: View): List<TextView> = when {
            v.id == MR.id.snackbar_text -> listOf(v as TextView)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Searches from rootView, so a snackbar attached outside root's own subtree is still
        // found; returns null if there is none.
        return find(root.rootView).lastOrNull()?.text?.toString()
    }
}
