/*
 * Drives the Flikbook order on a tall screen configuration, building on OrderHarness's signed-in
 * sender and chosen recipient. pageCountScreen, photosScreen and orderDetails each call the one
 * before, so a test can stop at the page count, the photo picker or the order details. Each
 * generated photo has its own middle red, which lets the test match the uploaded pages back to the
 * order in which they were picked. After sending or saving, the test reads the order or draft
 * straight from backend.store.
 */
package com.solrirex.flikshop.ui.flikbook

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.OrderHarness
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.postCard.PostCardBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home "Send Your Flikbook" → address book → page count → cover → photos → preview → order details. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class FlikbookTest : OrderHarness() {

    /**
     * Waits for exactly three page-count options, then measures and lays the RecyclerView out at
     * 1080x1800 by hand, so that findViewHolderForAdapterPosition finds bound rows.
     */
    private fun pageCountScreen(main: MainActivity): View {
        chooseRecipientFrom(main, R.id.send_flikbook)
        val screen = awaitTop<PageCountFragment>(main).requireView()
        val counts = screen.findViewById<RecyclerView>(R.id.recyclerView_page_count)
        waitFor("page counts") { counts.adapter?.itemCount == 3 }
        counts.measure(0, 0); counts.layout(0, 0, 1080, 1800)
        return screen
    }

    /** Ten pages; the cover picked in the sheet's gallery and cropped; [photos] picked for the pages. */
    private fun photosScreen(main: MainActivity, photos: Int, cover: Uri): FlikbookSelectPhotosFragment {
        val screen = pageCountScreen(main)
        val counts = screen.findViewById<RecyclerView>(R.id.recyclerView_page_count)
        // Checking position 0 is what the draft test later sees as pageCountId 1 with ten images.
        counts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_check).performClick()
        idle(100)
        screen.findViewById<View>(R.id.btn_add_cover_photo).performClick()

        val coverScreen = awaitTop<CoverPhotoFragment>(main)
        coverScreen.requireView().findViewById<View>(R.id.choose_photo_image_view).performClick()
        idle(100)
        // single() fails if the sheet was not added, or was added more than once.
        val sheet = coverScreen.childFragmentManager.fragments.filterIsInstance<PostCardBottomSheetFragment>().single()
        // Rebuilt as after rotation, from its class and saved arguments, the sheet keeps the ratio.
        val rebuilt = main.supportFragmentManager.fragmentFactory.instantiate(main.classLoader, sheet.javaClass.name).apply { arguments = sheet.arguments } as PostCardBottomSheetFragment
        // cropRatioX and cropRationY must come back as 7 and 5 from the saved arguments alone.
        assertEquals(listOf(7, 5), listOf(rebuilt.cropRatioX, rebuilt.cropRationY))
        sheet.requireView().findViewById<View>(R.id.open_gallery).performClick()
        answerPicker(main, listOf(photo(50, 140, 120)))
        val asked = shadowOf(main).peekNextStartedActivityForResult().intent
        val options = asked.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        // The activity started for a result after the gallery answer carries the cropper's options
        // in its bundle. They must ask for a 7:5 ratio, with fixAspectRatio turned on.
        assertEquals(listOf(7, 5, 1), listOf(options.aspectRatioX, options.aspectRatioY, if (options.fixAspectRatio) 1 else 0))
        answerCropper(main, cover)
        coverScreen.requireView().findViewById<View>(R.id.add_photos_button).performClick()

        val pick = awaitTop<FlikbookSelectPhotosFragment>(main)
        answerPicker(main, (1..photos).map { photo(it) })

        return pick
    }

    /** The red of the middle of an uploaded picture; each test photo has its own. */
    private fun red(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { Color.red(it.getPixel(it.width / 2, it.height / 2)) }

    private fun orderDetails(main: MainActivity, cover: Uri): View {
        photosScreen(main, 10, cover).requireView().findViewById<View>(R.id.btn_preview_flikbook).performClick()
        awaitTop<FlikbookPreviewFragment>(main).requireView().findViewById<View>(R.id.confirm_order_button).performClick()
        val details = awaitTop<FlikbookOrderDetailsFragment>(main).requireView()
        // The sender and recipient addresses fill in after they load, so the test waits until both
        // texts are non-empty.
        waitFor("sender and recipient") { details.findViewById<TextView>(R.id.sender_address).text.isNotEmpty() && details.findViewById<TextView>(R.id.recipients_address).text.isNotEmpty() }
        return details
    }

    @Test
    fun sendsFlikbookCoverThenPhotosThenOrder() {
        val main = signInSender()
        val details = orderDetails(main, photo(51, 70, 50))
        assertEquals("10", details.findViewById<TextView>(R.id.credit_used_for_letter).text.toString())
        assertEquals("1 Main St, Fresno, California, 93701", details.findViewById<TextView>(R.id.sender_address).text.toString())
        details.findViewById<EditText>(R.id.write_your_own_message_edit_text).setText("Page by page")
        // A send the server refuses takes the progress away, and the order can be sent again.
        val credits = backend.store.accounts.getValue(accountId).credits
        backend.store.accounts.getValue(accountId).credits = 0
        details.findViewById<View>(R.id.send_flikbook_button).performClick()
        // The hidden progress dialog marks the end of the refused send. The credits are restored
        // only after that, so the second send sees them.
        waitFor("the progress to go") { !ShadowDialog.getLatestDialog().isShowing }
        backend.store.accounts.getValue(accountId).credits = credits
        details.findViewById<View>(R.id.send_flikbook_button).performClick()
        val confetti = awaitTop<ConfettiFragment>(main).requireView()
        assertTrue(visibleTexts(confetti).contains(main.getString(R.string.flikbook_created)))

        // single() shows that the refused send stored no order.
        val order = backend.store.orders.values.single()
        assertEquals("Page by page", order.data["message"].asString)
        val cover = backend.store.uploads.getValue(order.data["cover"].asString)
        // The stored cover's width matches the 70 passed to photo for the cover.
        assertEquals(70, BitmapFactory.decodeByteArray(cover, 0, cover.size).width)
        // Each red is rounded to the nearest ten, for example 98 becomes (98+5)/10*10 = 100, which
        // absorbs small drift in the decoded colour. The list must read 20, 40 up to 200, so the
        // pages kept their picking order.
        assertEquals((1..10).map { 20 * it }, orderPhotoBytes(order.id).map { (red(it) + 5) / 10 * 10 })
    }

    @Test
    fun savesFlikbookAsDraft() {
        val main = signInSender()
        orderDetails(main, photo(51, 70, 50)).findViewById<View>(R.id.saveDraftBtn).performClick()
        // The draft confirmation is an AlertDialog shown after the server answers, so the test
        // polls for one that is showing.
        waitFor("draft dialog") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertEquals(main.getString(R.string.draft_saved_successfully), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val draft = backend.store.drafts.values.single().body
        // The draft's type, its image count of 10 and pageCountId 1 are checked together in one
        // list.
        assertEquals(listOf("flikbook", 10, 1), listOf(backend.store.drafts.values.single().type, draft.getAsJsonArray("images").size(), draft["pageCountId"].asInt))
    }

    @Test
    fun noPageCountChosenIsRefused() {
        val main = signInSender()
        val screen = pageCountScreen(main)
        screen.findViewById<View>(R.id.btn_add_cover_photo).performClick()
        idle(100)
        // With no page count checked, the cover button shows the validation snackbar and stays on
        // the page-count screen.
        assertShows(main.getString(R.string.flikboook_page_count_validation)) { snackbarText(screen) }
        assertTrue(top(main) is PageCountFragment)
    }

    @Test
    fun photosOtherThanThePageCountAreRefused() {
        val main = signInSender()
        val pick = photosScreen(main, 9, photo(51, 70, 50))
        pick.requireView().findViewById<View>(R.id.btn_preview_flikbook).performClick()
        idle(100)
        // Nine photos were picked for a ten-page book, and the message names the required count,
        // 10.
        assertShows(main.getString(R.string.flikbook_choose_image_validation, 10)) { snackbarText(pick.requireView()) }
        assertTrue(top(main) is FlikbookSelectPhotosFragment)
    }
}
