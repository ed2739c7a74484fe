/*
 * Covers the photo package order. A recipient and photos are chosen, the grid is reordered and
 * trimmed by dragging, and the details screen prices and crops the photos. Sending is tried once
 * with too few credits and once with enough. The bytes the backend stored are then compared photo
 * by photo with what the edits should produce. The other tests save a draft and refuse fewer than
 * ten photos.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.OrderHarness
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.bottomNavigation.draft.DraftMenuFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Home "Select Photos" → address book → photos from the picker → order details → send or draft. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class PhotoPackageTest : OrderHarness() {

    /**
     * Picks a recipient from the home send-photo entry and waits for the photo screen. It then
     * answers that screen's picker with test photos 1 to `count`.
     */
    private fun pickPhotos(main: MainActivity, count: Int): CreatePhotoPackagePhotosFragment {
        chooseRecipientFrom(main, R.id.send_photo)
        val pick = awaitTop<CreatePhotoPackagePhotosFragment>(main)
        answerPicker(main, (1..count).map { photo(it) })
        return pick
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun sendsReorderedCroppedPhotosTwoAtATimeAndTheOrderIsInHistory() {
        val main = signInSender()
        val pick = pickPhotos(main, 11).requireView()
        assertTrue(text(pick, R.id.photo_credits_text_view).startsWith("11 photos"))

        val grid = pick.findViewById<RecyclerView>(R.id.recyclerView)
        // Dropping item 0 on item 1 puts photo 2 first. Position 2 still holds photo 3 afterwards,
        // and that photo is dropped on the delete button and confirmed.
        drag(grid, 0) { grid.findViewHolderForAdapterPosition(1)!!.itemView }
        drag(grid, 2) { pick.findViewById(R.id.deleteButton) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        assertTrue(text(pick, R.id.photo_credits_text_view).startsWith("10 photos"))

        pick.findViewById<View>(R.id.preview_photos_button).performClick()
        val details = awaitTop<PhotoPackageOrderDetailsFragment>(main).requireView()
        // The cost appears after the screen opens, so it is polled before being compared.
        waitFor("cost") { text(details, R.id.credit_used_for_photos).isNotEmpty() }
        assertEquals("50.0", text(details, R.id.credit_used_for_photos))

        details.findViewById<View>(R.id.crop_image_button).performClick()
        // The cropper is answered with test image 99, which replaces the first photo, photo 2
        // after the swap.
        val cropped = photo(99, 60, 40)
        answerCropper(main, cropped)

        // A send the server refuses is not shown as sent.
        backend.store.accounts.getValue(accountId).credits = 10
        // With 10 credits against a cost of 50 the server refuses, and the screen must stay on the
        // details once the progress dialog closes.
        details.findViewById<View>(R.id.btn_send_photos).performClick()
        waitFor("the progress to go") { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(top(main) is PhotoPackageOrderDetailsFragment)
        backend.store.accounts.getValue(accountId).credits = 100
        details.findViewById<View>(R.id.btn_send_photos).performClick()
        val confetti = awaitTop<ConfettiFragment>(main).requireView()
        assertTrue(visibleTexts(confetti).contains(main.getString(R.string.photos_sent)))
        assertEquals("charged as the details screen showed", 100 - 50, backend.store.accounts.getValue(accountId).credits)

        // Photo 2 moved before photo 1, photo 3 deleted, the first one cropped.
        val order = backend.store.orders.keys.single()
        // After the swap the order is 2, 1, 3, 4 … 11. Cropping replaces 2 and deleting removes 3,
        // leaving the crop, then 1, then 4 to 11, for ten photos.
        val expected = listOf(cropped) + listOf(1, 4, 5, 6, 7, 8, 9, 10, 11).map { photo(it) }
        // `zip` stops at the shorter list, so the count is checked separately below.
        orderPhotoBytes(order).zip(expected).forEach { (sent, uri) -> assertArrayEquals(File(uri.path!!).readBytes(), sent) }
        assertEquals(10, orderPhotoBytes(order).size)

        confetti.findViewById<View>(R.id.btn_check_order_history).performClick()
        val history = awaitTop<OrderHistoryFragment>(main).requireView()
        waitFor("history") { visibleTexts(history).contains("10 photos") }
        assertTrue(visibleTexts(history).contains(main.getString(R.string.photo_prints)))
    }

    @Test
    fun savesPhotoPackageAsDraft() {
        val main = signInSender()
        pickPhotos(main, 10).requireView().findViewById<View>(R.id.preview_photos_button).performClick()
        awaitTop<PhotoPackageOrderDetailsFragment>(main).requireView().findViewById<View>(R.id.saveDraftBtn).performClick()
        // The draft is saved at the backend, so the test waits for it there before opening the
        // Drafts tab.
        waitFor("draft") { backend.store.drafts.isNotEmpty() }

        main.findViewById<View>(R.id.draft_layout).performClick()
        idle(100)
        val drafts = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_activity) as DraftMenuFragment).requireView()
        drafts.findViewById<View>(R.id.photosRadio).performClick()
        val list = drafts.findViewById<RecyclerView>(R.id.draft_recycler_view)
        waitFor("photo draft row") { (list.adapter?.itemCount ?: 0) == 1 }
        assertTrue(visibleTexts(drafts).containsAll(listOf("Recipients : Jane Doe", "10 Photos")))
    }

    @Test
    fun fewerThanTenPhotosAreRefused() {
        val main = signInSender()
        val pick = pickPhotos(main, 9)
        pick.requireView().findViewById<View>(R.id.preview_photos_button).performClick()
        idle(100)
        // Nine photos bring up the message formatted with the minimum of 10, and the photo screen
        // stays on top.
        assertShows(main.getString(R.string.flikbook_choose_image_validation, 10)) { snackbarText(pick.requireView()) }
        assertTrue(top(main) is CreatePhotoPackagePhotosFragment)
    }
}
