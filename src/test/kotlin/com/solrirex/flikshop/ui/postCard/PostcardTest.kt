/*
 * Tests of the postcard flow built on MailHarness. A recipient is chosen, and the image comes from
 * the camera, the gallery or a suggested category. A message and a background are then set, and
 * the confirmation screen sends the card or saves it as a draft. imageScreen and photoSheet lead
 * to the image step. awayAndBack wraps the steps where the app waits on other activities, which
 * the block answers in the order they start. Results are checked on screen and in the backend
 * store's orders, drafts and uploads.
 */
package com.solrirex.flikshop.ui.postCard

import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.s
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment
import com.solrirex.flikshop.ui.home.MailHarness
import com.solrirex.flikshop.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Create and send a postcard, or save it as a draft. */
@RunWith(AppRunner::class)
class PostcardTest : MailHarness() {

    /**
     * awaitTop takes its fragment type from the return type, so this waits for the image screen.
     */
    private fun imageScreen(main: MainActivity): CreatePostCardImageFragment {
        tapTile(main, R.id.send_postcard)
        chooseRecipients(main, "Jane")
        return awaitTop(main)
    }

    /**
     * Returns the list only once it has at least atLeast rows.
     */
    private fun list(screen: androidx.fragment.app.Fragment, id: Int, atLeast: Int = 1): RecyclerView =
        screen.requireView().findViewById<RecyclerView>(id).also { l -> waitFor("list") { (l.adapter?.itemCount ?: 0) >= atLeast } }

    /** Opens the photo sheet of [image] and taps [source] (camera or gallery). */
    private fun photoSheet(image: CreatePostCardImageFragment, source: Int) {
        image.requireView().findViewById<View>(R.id.choose_a_photo).performClick(); idle(100)
        // single fails unless exactly one photo sheet is attached to the image screen.
        val sheet = image.childFragmentManager.fragments.filterIsInstance<PostCardBottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(source).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sendsAPostcardOfACameraPhotoWithABackground() {
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // capture intent has something to resolve to.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Starts with 5 credits; after sending, the toolbar must show 4.
        val main = signInSender(credits = 5)
        val image = imageScreen(main)
        photoSheet(image, R.id.open_camera)
        awayAndBack(main) {
            // the camera app writes its picture where the app asked (a FileProvider uri)
            val shot = shadowOf(main).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The output uri must use the app's provider authority and its pictures path; only the
            // last segment, the file name, varies.
            assertEquals("content://com.solrirex.flikshop.provider/pictures", shot.toString().substringBeforeLast('/'))
            // Writes the test picture to the file that uri names, as a camera would. The camera is
            // then answered with an empty intent, because the picture is already in place.
            File(photo("shot").path!!).copyTo(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.lastPathSegment!!), overwrite = true)
            answer(main, Intent())
            // The second answer goes to the cropper; answer returns the intent it answered, which
            // must target the CanHub crop activity.
            val crop = answer(main, cropped(shot, photo("cropped")))
            assertEquals("com.canhub.cropper.CropImageActivity", crop.component?.className)
        }
        // Once a photo is set, the prompt text over the card is hidden.
        assertEquals(View.INVISIBLE, image.requireView().findViewById<View>(R.id.final_photo_text).visibility)
        image.requireView().findViewById<View>(R.id.btn_add_message).performClick()

        val message = awaitTop<PostCardMessageFragment>(main)
        message.requireView().findViewById<EditText>(R.id.write_your_own_message_edit_text).setText("Thinking of you")
        message.requireView().findViewById<View>(R.id.btn_select_background).performClick()

        val background = awaitTop<ChangeBackgroundFragment>(main)
        rows(list(background, R.id.background_postcard_recyclerview))[0].findViewById<View>(R.id.image).performClick()
        // Flipping shows the back of the card, which starts with the sender's name.
        background.requireView().findViewById<View>(R.id.flip_postcard).performClick(); idle(400)
        assertTrue(visibleTexts(background.requireView().findViewById(R.id.postcard_back)).any { it.startsWith("Ada Lovelace") })
        background.requireView().findViewById<View>(R.id.btn_confirm_order).performClick()

        val confirm = awaitTop<PostCardConfirmationFragment>(main)
        idle(200)
        val shown = visibleTexts(confirm.requireView())
        // The confirmation must show the message, a 1 and the Save draft button.
        assertTrue(shown.containsAll(listOf("Thinking of you", "1", "Save draft")))
        confirm.requireView().findViewById<View>(R.id.change_background).performClick(); idle(400)
        // This tap turns the card so that its back starts with the recipient's name.
        assertTrue(visibleTexts(confirm.requireView().findViewById(R.id.postcard_back)).any { it.startsWith("Jane") })
        // On this screen the button with id btn_add_message sends the card.
        confirm.requireView().findViewById<View>(R.id.btn_add_message).performClick()

        val thanks = awaitTop<PostCardThankYouFragment>(main)
        assertTrue(visibleTexts(thanks.requireView()).contains("Thank you! Your postcard is on its way."))
        waitFor("credits") { visibleTexts(main.findViewById(R.id.toolbar)).contains("4") }
        val order = backend.store.orders.values.single()
        assertEquals("Thinking of you", order.data.s("message"))
        // s reads a string field from the order's data. The first background in the list is the
        // one recorded.
        assertEquals("background-311.jpeg", order.data.s("backgroundImage"))
        // the photo and the sender's picture reached the server as pictures of their own
        assertTrue(order.data.s("image")!! in backend.store.uploads && order.data.s("avatar")!! in backend.store.uploads)
    }

    @Test
    fun savesAPostcardOfASuggestedImageAsADraft() {
        val main = signInSender()
        val image = imageScreen(main)
        // The suggested list needs at least two rows before the Holidays row can be found.
        waitFor("the first category's images") { image.categoryItems.isNotEmpty() }
        row(list(image, R.id.suggested_recyclerview, 2), "Holidays").findViewById<View>(R.id.text_layout).performClick()
        // The category's items are matched through their JSON form until the holiday image shows
        // up.
        waitFor("holiday images") { com.google.gson.Gson().toJson(image.categoryItems).contains("image-121.jpeg") }
        rows(list(image, R.id.mediaCategory_recyclerview))[0].findViewById<View>(R.id.constraint).performClick()
        image.requireView().findViewById<View>(R.id.btn_add_message).performClick()

        val message = awaitTop<PostCardMessageFragment>(main)
        row(list(message, R.id.suggested_messages_recyclerView), "Encouragement message 2").findViewById<View>(R.id.constarint).performClick()
        message.requireView().findViewById<View>(R.id.btn_select_background).performClick()
        awaitTop<ChangeBackgroundFragment>(main).requireView().findViewById<View>(R.id.btn_confirm_order).performClick()
        awaitTop<PostCardConfirmationFragment>(main).requireView().findViewById<View>(R.id.saveDraftPostcard).performClick()
        // leaving the app and coming back while the draft is on its way doesn't save it again
        awayAndBack(main) {}

        val dialog = alert()
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(app.getString(R.string.draft_saved)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(100)
        // After OK, no screen of the flow remains on top.
        assertEquals(null, top(main))
        val draft = backend.store.drafts.values.single()
        // The draft keeps the type postcard and the chosen suggested image.
        assertEquals("postcard" to "image-121.jpeg", draft.type to draft.body.s("image"))
        assertEquals("Encouragement message 2", draft.body.s("message"))
    }

    @Test
    fun aPhotoAMessageAndEnoughCreditsAreNeeded() {
        // With no credits, every check is reached in turn: first a missing photo, then a missing
        // message, then too few credits.
        val main = signInSender(credits = 0)
        val image = imageScreen(main)
        image.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        awaitSnackbar(image.requireView(), R.string.missing_photo_error)
        photoSheet(image, R.id.open_gallery)
        val picked = photo("picked")
        awayAndBack(main) {
            // The gallery answers with the picked uri as its data; the cropper answer follows.
            answer(main, Intent().setData(picked))
            answer(main, cropped(picked, photo("cropped")))
        }
        image.requireView().findViewById<View>(R.id.btn_add_message).performClick()

        val message = awaitTop<PostCardMessageFragment>(main)
        message.requireView().findViewById<View>(R.id.btn_select_background).performClick()
        awaitSnackbar(message.requireView(), R.string.missing_message_error)
        assertTrue(top(main) is PostCardMessageFragment)
        message.requireView().findViewById<EditText>(R.id.write_your_own_message_edit_text).setText("Hello")
        message.requireView().findViewById<View>(R.id.btn_select_background).performClick()
        awaitTop<ChangeBackgroundFragment>(main).requireView().findViewById<View>(R.id.btn_confirm_order).performClick()
        val confirm = awaitTop<PostCardConfirmationFragment>(main)
        confirm.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        // The server's own refusal text is shown, and no order is stored.
        awaitSnackbar(confirm.requireView(), "Not enough credits: 1 needed, 0 available")
        assertTrue(top(main) is PostCardConfirmationFragment && backend.store.orders.isEmpty())
    }
}
