/*
 * Checks the Drafts tab of a signed-in sender from MailHarness. Drafts are put straight into the
 * test backend's store, the tab lists them by type, and tapping one resumes its order screen
 * without the save-draft button. Sending a resumed letter or postcard must delete its draft on the
 * backend, and a left swipe followed by a confirm deletes one directly. list() waits for an exact
 * row count, so each filter change or deletion is checked through that count or through the store.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.Draft
import com.solrirex.flikshop.backend.obj
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment
import com.solrirex.flikshop.ui.home.MailHarness
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.flikbook.FlikbookOrderDetailsFragment
import com.solrirex.flikshop.ui.letter.OrderDetailsLetterFragment
import com.solrirex.flikshop.ui.photoPackage.PhotoPackageOrderDetailsFragment
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The Drafts tab: browse drafts by type, resume one, delete one. */
@RunWith(AppRunner::class)
class DraftsTest : MailHarness() {

    /** A draft the customer saved earlier, as the app sends it to POST /order/draft/{type}. */
    private fun saved(type: String, vararg fields: Pair<String, Any?>): Int = synchronized(backend) {
        // Each draft carries a contact of this account. first() fails if the sender owns none, so
        // signInSender must have made one.
        val contact = backend.store.contactOwner.filterValues { it == accountId }.keys.first()
        // The draft gets a fresh store id and is stored as is, without going through the app. The
        // lock covers both the contact read and the write, so no other holder of the backend's
        // lock sees the store between them.
        Draft(backend.store.id(), type, accountId, obj(*fields, "contactIds" to listOf(contact))).also { backend.store.drafts[it.id] = it }.id
    }

    /** A small picture as the app sends it (Base64 text). */
    private fun pngBase64(): String = java.util.Base64.getEncoder().encodeToString(java.io.File(photo("face").path!!).readBytes())

    /** A finger drags [row] of [list] to the left edge, as a swipe. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // The touch runs along the vertical middle of the row, in the list's own coordinates.
        val y = (row.top + row.bottom) / 2f
        val t = android.os.SystemClock.uptimeMillis()
        // Every event shares the down time t and is stamped dt later, so the events form one
        // gesture.
        fun touch(action: Int, x: Float, dt: Long) =
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 1000f, 0)
        // Moves reach x 960, 700, 400 and 100 at 20, 40, 60 and 80 ms, a fast drag to the left,
        // and the finger lifts at 120 ms.
        listOf(960f, 700f, 400f, 100f).forEachIndexed { n, x -> touch(android.view.MotionEvent.ACTION_MOVE, x, 20L * (n + 1)) }
        touch(android.view.MotionEvent.ACTION_UP, 100f, 120)
        // A long idle lets the swipe settle before the confirm dialog is read.
        idle(1000)
    }

    private fun draftsTab(main: MainActivity): DraftMenuFragment {
        main.findViewById<View>(R.id.draft_layout).performClick(); idle(100)
        // The cast fails the test if the tab container shows another screen.
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_activity) as DraftMenuFragment
    }

    /**
     * Returns the list only once it is shown with exactly count rows, so a list still showing the
     * previous filter is not read.
     */
    private fun list(tab: DraftMenuFragment, count: Int): RecyclerView =
        tab.requireView().findViewById<RecyclerView>(R.id.draft_recycler_view).also { l ->
            waitFor("$count drafts") { l.isShown && l.adapter?.itemCount == count }
        }

    @Test
    fun browsesByTypeResumesEachAndSendingALetterDeletesItsDraft() {
        val main = signInSender(credits = 5)
        // Ten uploads give the photo and flikbook drafts real image entries.
        val photos = List(10) { backend.store.upload(pngBase64()) }
        saved("postcard", "image" to "image-111.jpeg", "avatar" to backend.store.upload(pngBase64()), "message" to "Hi", "backgroundColor" to "Black")
        // Each tab's count differs from the one before: the screen reads the count as a state, and an answer equal
        // to the last one it read is not read again when it comes before the looper has run.
        repeat(2) { saved("photo", "images" to photos, "message" to "Pictures") }
        // The counts per type are 1 postcard, 2 photo, 3 flikbook and 1 letter, visited in that
        // order, so each switch lands on a count different from the one before.
        repeat(3) { saved("flikbook", "images" to photos, "cover" to photos[0], "pageCountId" to 1, "message" to "Our year") }
        saved("letter", "content" to "Dear Jane", "type" to "Written")
        val tab = draftsTab(main)
        // The default filter lists the single postcard, and the first text of its row names the
        // type.
        assertEquals("Postcard", texts(rows(list(tab, 1))[0]).first())
        listOf(Triple(R.id.photosRadio, PhotoPackageOrderDetailsFragment::class.java, 2), Triple(R.id.flikbooksRadio, FlikbookOrderDetailsFragment::class.java, 3)).forEach { (radio, screen, count) ->
            tab.requireView().findViewById<View>(radio).performClick()
            rows(list(tab, count))[0].performClick()
            // Waits until the order screen is on top and resumed, so its views are ready and back
            // returns to the list.
            waitFor(screen.simpleName) { screen.isInstance(top(main)) && top(main)!!.isResumed }
            // A resumed draft's screen hides its own save-draft button.
            assertEquals(View.GONE, top(main)!!.requireView().findViewById<View>(R.id.saveDraftBtn).visibility)
            main.onBackPressed(); idle(100)
        }
        tab.requireView().findViewById<View>(R.id.lettersRadio).performClick()
        // The letter row is found by a piece of its content.
        row(list(tab, 1), "Jane").performClick()

        val order = awaitTop<OrderDetailsLetterFragment>(main)
        assertEquals(View.GONE, order.requireView().findViewById<View>(R.id.saveDraftLetter).visibility)
        assertTrue(visibleTexts(order.requireView()).contains("Dear Jane"))
        order.requireView().findViewById<View>(R.id.btn_send_letter_order).performClick()
        awaitTop<ConfettiFragment>(main)
        waitFor("letter draft deleted") { backend.store.drafts.values.none { it.type == "letter" } }
        // What is left is 1 postcard, 2 photo and 3 flikbook drafts, 6 in all.
        assertEquals(6, backend.store.drafts.size)
    }

    /**
     * Runs with Robolectric's native graphics, which work on real bitmap pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sendingAResumedPostcardDeletesTheDraft() {
        val main = signInSender(credits = 5)
        saved("postcard", "image" to "image-111.jpeg", "avatar" to backend.store.upload(pngBase64()), "message" to "From the drafts", "backgroundColor" to "Black")
        val tab = draftsTab(main)
        rows(list(tab, 1))[0].performClick()
        val confirm = awaitTop<PostCardConfirmationFragment>(main)
        assertEquals(View.GONE, confirm.requireView().findViewById<View>(R.id.saveDraftPostcard).visibility)
        assertTrue(visibleTexts(confirm.requireView()).contains("From the drafts"))
        // the sender's picture comes from the server, and the card keeps it, before Send is tapped
        val card = confirm.requireArguments().getSerializable("postCard") as PostcardRequest
        // The endsWith check is true only for a non-null avatar that does not end in .jpeg. A null
        // avatar yields null, which fails the comparison.
        waitFor("the sender's picture") { confirm.requireView().findViewById<ImageView>(R.id.avatar_image).drawable != null && card.avatar?.endsWith(".jpeg") == false }
        confirm.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        awaitTop<PostCardThankYouFragment>(main)
        waitFor("draft deleted") { backend.store.drafts.isEmpty() }
        // single() fails unless exactly one order exists, and that order's message must be the one
        // from the draft.
        assertEquals("From the drafts", backend.store.orders.values.single().data.get("message").asString)
    }

    @Test
    fun aSwipedDraftIsDeletedOnceConfirmed() {
        // No credits are given, as nothing is sent in this test.
        val main = signInSender()
        saved("letter", "content" to "Old news", "type" to "Written")
        val tab = draftsTab(main)
        tab.requireView().findViewById<View>(R.id.lettersRadio).performClick()
        val list = list(tab, 1)
        // Swipes the only row, after which the app asks for confirmation in a dialog.
        swipeLeft(list, rows(list)[0])
        val ask = alert()
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The empty-list text shows the row is gone from the screen, and the store check after it
        // shows the backend deleted it too.
        waitFor("no drafts") { tab.requireView().findViewById<View>(R.id.hide_text).isShown }
        assertTrue(backend.store.drafts.isEmpty())
    }
}
