/*
 * Checks the order history list, each order type's details, the tracking pages, cancelling an
 * order and opening an order from a push. Orders are placed over HTTP against the API whose base
 * URL comes from the "flikshop.api.base" system property, as a second device would place them. The
 * app therefore learns of them only through its own fetches. `placeOrders` logs in, which sets
 * `token` for every later `call`, and then places twelve orders. With the list newest first, the
 * Flikbook is row 0, the photo package row 1, the letter row 2 and the last postcard row 3.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.pageFlip.PageFlipView
import com.solrirex.flikshop.ui.OrderHarness
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.utils.sendNotification
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** More → Order history → a row → its details; track, cancel, and a push's order. */
@RunWith(AppRunner::class)
class OrderHistoryTest : OrderHarness() {

    private val http = OkHttpClient()
    /**
     * Stays empty until `placeOrders` logs in, so the login call itself goes out with an empty
     * bearer value.
     */
    private var token = ""

    /** A call the customer makes from another device. */
    private fun call(method: String, path: String, body: Any? = null): String {
        // The URL is the property's value followed by the path. A null body sends the method with
        // no body; any other body is sent as Gson JSON.
        val request = Request.Builder().url(System.getProperty("flikshop.api.base") + path).header("Authorization", "Bearer $token")
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) }).build()
        // `use` closes the response. A non-success status fails with the path and the status
        // message; otherwise the raw body text is returned.
        return http.newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.message}" }; it.body!!.string() }
    }

    /**
     * Reads each numbered test photo's file and sends it as Base64 without line breaks under
     * "images". It returns the strings the server answers with, in order.
     */
    private fun upload(vararg n: Int): List<String> = Gson().fromJson(
        call("POST", "/file/image/postcard/multiple/main", mapOf("images" to n.map { Base64.encodeToString(File(photo(it).path!!).readBytes(), Base64.NO_WRAP) })),
        Array<String>::class.java
    ).toList()

    /**
     * Every order goes to the one recipient in `recipientId`, so the answer must be an array
     * holding exactly one id.
     */
    private fun order(path: String, body: Map<String, Any?>): Int =
        Gson().fromJson(call("POST", path, body + ("contactIds" to listOf(recipientId))), Array<Int>::class.java).single()

    /** Orders placed earlier on another device: nine postcards, a letter, a photo package, a Flikbook (newest last). */
    private fun placeOrders(): Map<String, Int> {
        token = Gson().fromJson(call("POST", "/auth/login", mapOf("username" to "ada@example.com", "password" to "secret-1")), JsonObject::class.java)["token"].asString
        // The nine postcards carry "Card 1" to "Card 9". Only the last id is kept, which is why
        // its details must show "Card 9".
        val postcards = (1..9).map { order("/order/postcard", mapOf("image" to "image-111.jpeg", "message" to "Card $it")) }
        return mapOf(
            "PostCard" to postcards.last(),
            "Letter" to order("/order/letter", mapOf("content" to "Dear Jane, hello.", "type" to "Written")),
            "PhotoPackage" to order("/order/photo", mapOf("images" to upload(*(1..10).toList().toIntArray()), "message" to "")),
            "Flikbook" to order("/order/flikbook", mapOf("images" to upload(*(1..10).toList().toIntArray()), "cover" to upload(20).single(), "pageCountId" to 1, "message" to "Our book"))
        )
    }

    private fun history(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.more_layout).performClick()
        idle(100)
        main.findViewById<View>(R.id.order_txt).performClick()
        val list = awaitTop<OrderHistoryFragment>(main).requireView().findViewById<RecyclerView>(R.id.order_history_recycler_view)
        waitFor("first page") { list.adapter?.itemCount ?: 0 > 0 }
        return list
    }

    @Test
    fun listsOrdersTenAtATime() {
        val main = signInSender()
        placeOrders()
        val list = history(main)
        // Twelve orders exist, but the first page holds ten. The newest order, the Flikbook, shows
        // its ten pages and ten credits.
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(visibleTexts(list).containsAll(listOf("Flikbook", "10 pages", "10 credits")))
        // The list pages once the order count has answered: until the next page comes, scroll to its end again, as a person would.
        waitFor("second page") {
            // Nudges only while no scroll is running, so a scroll already under way is not
            // restarted on every poll.
            if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) { list.scrollBy(0, -1); list.smoothScrollToPosition(list.adapter!!.itemCount - 1) }
            list.adapter!!.itemCount == 12
        }
    }

    /**
     * Scrolling first gives the row a view holder. For a position with no laid-out view, the
     * lookup returns null and `!!` throws.
     */
    private fun tapRow(list: RecyclerView, pos: Int) {
        list.scrollToPosition(pos)
        idle(100)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle(100)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun showsEachOrderTypesDetails() {
        val main = signInSender()
        val ids = placeOrders()
        // An unprinted order opens a cancel dialog before its details, while a printed one opens
        // its details directly. All orders are therefore marked printed here.
        ids.values.forEach { backend.markPrinted(it) }
        val list = history(main)
        // Rows 1 to 3 hold the photo package, the letter and the last postcard, newest first,
        // which is why the row is `n + 1`.
        listOf("PhotoPackage" to R.string.photo_prints_id_label, "Letter" to R.string.letter_id_label, "PostCard" to R.string.post_card_id_label)
            .forEachIndexed { n, (type, label) ->
                tapRow(list, n + 1)
                val details = awaitTop<OrderDetailsFragment>(main).requireView()
                assertEquals(main.getString(label), text(details, R.id.id_label))
                assertEquals(ids.getValue(type).toString(), text(details, R.id.order_id))
                when (type) {
                    "PhotoPackage" -> assertEquals(10, details.findViewById<RecyclerView>(R.id.photosRecyclerView).adapter!!.itemCount)
                    "Letter" -> assertEquals("Dear Jane, hello.", text(details, R.id.letter_desc))
                    "PostCard" -> assertEquals("Card 9", text(details, R.id.order_message))
                }
                // `writeBundle` throws on any argument value that cannot be parcelled, so a
                // details screen holding an unwritable order fails at that point.
                if (type == "PhotoPackage") {
                    // The order it was handed is written out whole, as when the app goes to the background.
                    Parcel.obtain().apply { writeBundle(awaitTop<OrderDetailsFragment>(main).requireArguments()); recycle() }
                    details.findViewById<View>(R.id.trackMyOrder).performClick()
                    val web = awaitTop<TrackMyOrderFragment>(main).requireView().findViewById<WebView>(R.id.webView)
                    // The expected URL is a fixed tracking address followed by the tracking number
                    // the backend stored for this order.
                    assertEquals("https://tracking.ups-mi.net/packageID/" + backend.store.orders.getValue(ids.getValue(type)).trackingNumber, shadowOf(web).lastLoadedUrl)
                    main.onBackPressedDispatcher.onBackPressed()
                    awaitTop<OrderDetailsFragment>(main)
                }
                main.onBackPressedDispatcher.onBackPressed()
                awaitTop<OrderHistoryFragment>(main)
            }
    }

    /** The page [view] shows at its middle, told by its red: the bitmap it draws where its clip holds the middle. */
    private fun pageInTheMiddle(view: View): Int? {
        // The canvas subclass keeps the latest clip. For each bitmap drawn while that clip holds
        // the view's centre, it records the red channel of the bitmap's own centre pixel. The last
        // such draw wins, and null means nothing was drawn there.
        var clip = RectF()
        var shown: Int? = null
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
                clip = RectF(left, top, right, bottom)
                return true
            }

            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
                if (clip.contains(view.width / 2f, view.height / 2f)) shown = Color.red(bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
            }
        })
        return shown
    }

    @Test
    fun flikbookPagesTurnUnderTheFingerAndTheBookIsTracked() {
        val main = signInSender()
        val book = placeOrders().getValue("Flikbook")
        backend.markPrinted(book)
        tapRow(history(main), 0)
        val details = awaitTop<OrderDetailsFragment>(main).requireView()
        assertEquals(main.getString(R.string.flikbook_id_label), text(details, R.id.id_label))
        val pages = details.findViewById<PageFlipView>(R.id.order_pageView)
        // Until something is drawn at the centre the reading is null, so it is polled until it
        // becomes 20.
        waitFor("pages") { pageInTheMiddle(pages) == 20 }

        // Every event of the gesture shares this down time, while each event's own time is taken
        // when it is sent.
        val down = SystemClock.uptimeMillis()
        fun finger(action: Int, x: Float) = pages.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, pages.height / 2f, 0))
        // The finger goes down at 90% of the width and then moves left in tenths, from 80% to 10%,
        // waiting about one frame between moves.
        finger(MotionEvent.ACTION_DOWN, pages.width * 0.9f)
        (8 downTo 1).forEach { finger(MotionEvent.ACTION_MOVE, pages.width * it / 10f); idle(16) }
        assertEquals("the page follows the finger", 40, pageInTheMiddle(pages))
        finger(MotionEvent.ACTION_UP, pages.width * 0.1f)
        // Gives the page turn time to finish after release; the middle must still read 40
        // afterwards.
        idle(1500)
        assertEquals(40, pageInTheMiddle(pages))

        details.findViewById<View>(R.id.trackMyOrder).performClick()
        val web = awaitTop<TrackMyOrderFragment>(main).requireView().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("tLabels=" + backend.store.orders.getValue(book).trackingNumber + "%2C"))
    }

    @Test
    fun aPushOpensTheOrdersDetails() {
        signInSender()
        val letter = placeOrders().getValue("Letter")
        // The push carries only the order's id and type as data. The notification's content intent
        // is what starts the new MainActivity.
        val push = RemoteMessage.Builder("app").addData("orderId", letter.toString()).addData("orderType", "Letter").build()
        val notifications = app.getSystemService(NotificationManager::class.java)
        notifications.sendNotification(push, app)
        val tapped = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        val details = awaitTop<OrderDetailsFragment>(main).requireView()
        waitFor("the letter") { text(details, R.id.letter_desc) == "Dear Jane, hello." }
        assertEquals(letter.toString(), text(details, R.id.order_id))
    }

    @Test
    fun cancelsAnUnprintedOrderAndItsRowGoes() {
        val main = signInSender()
        placeOrders()
        val list = history(main)
        // Row 0 is the Flikbook, which is not printed, so tapping it opens the cancel dialog
        // instead of the details.
        tapRow(list, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.cancelOrder)!!.performClick()
        // After cancelling, nine of the first page's ten rows remain with the photo package on
        // top, and the backend holds eleven orders.
        waitFor("the row to go") { list.adapter!!.itemCount == 9 }
        idle(100)
        assertEquals(main.getString(R.string.photo_prints), text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.text1))
        assertEquals(11, backend.store.orders.size)

        // Scrolling on brings the order that moved up to page one, then the last; no empty page hides the list.
        for (shown in 10..11) {
            // Scrolls to `shown - 2`, that is row 8 and then row 9, which reaches the current end
            // each time so one more row loads.
            list.smoothScrollToPosition(shown - 2)
            waitFor("$shown orders") { list.adapter!!.itemCount == shown }
        }
        list.smoothScrollToPosition(10)
        idle(500)
        assertTrue(list.isShown && list.adapter!!.itemCount == 11)
    }

    @Test
    fun aPrintedOrderOffersNoCancel() {
        val main = signInSender()
        // Only the photo package is printed. It is row 1, and tapping it opens the details with no
        // cancel dialog, leaving all twelve orders in place.
        backend.markPrinted(placeOrders().getValue("PhotoPackage"))
        tapRow(history(main), 1)
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })
        awaitTop<OrderDetailsFragment>(main)
        assertEquals(12, backend.store.orders.size)
    }
}
