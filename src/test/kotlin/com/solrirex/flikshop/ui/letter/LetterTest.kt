/*
 * These Robolectric tests follow the Home letter tile from writing through preview and the order
 * screen to the confetti screen. They also cover printing a page served by a local MockWebServer,
 * saving a draft, and refusing an empty letter or web address. letterScreen and writeAndPreview
 * chain the screens, each waiting with awaitTop for the next fragment before touching it.
 * Assertions then read the orders, drafts and credits that the fake backend's store recorded.
 */
package com.solrirex.flikshop.ui.letter

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.backend.s
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.home.MailHarness
import com.solrirex.flikshop.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/** Write and send a letter, print a web page as a letter, save a letter as a draft. */
@RunWith(AppRunner::class)
class LetterTest : MailHarness() {

    private fun letterScreen(main: MainActivity): SendLetterFragment {
        tapTile(main, R.id.send_letter)
        // Picks Jane as the recipient, and the letter screen is expected to open next.
        chooseRecipients(main, "Jane")
        return awaitTop(main)
    }

    /** Types [text] and goes through the preview to the order screen. */
    private fun writeAndPreview(main: MainActivity, text: String): OrderDetailsLetterFragment {
        val write = letterScreen(main)
        write.requireView().findViewById<EditText>(R.id.write_your_own_message_edit_text).setText(text)
        write.requireView().findViewById<View>(R.id.btn_preview_letter).performClick()
        val preview = awaitTop<PreviewLetterFragment>(main)
        // The cost is polled because it loads after the preview opens. A letter is expected to
        // cost 2.0 credits.
        waitFor("cost") { preview.requireView().findViewById<TextView>(R.id.credidUserForLetter).text.toString() == "2.0" }
        assertTrue(visibleTexts(preview.requireView()).contains(text))
        preview.requireView().findViewById<View>(R.id.btn_confirm_order).performClick()
        return awaitTop(main)
    }

    @Test
    fun sendsAWrittenLetter() {
        // Starting from 5 credits, sending one letter at a cost of 2.0 leaves 3, which is checked
        // at the end.
        val main = signInSender(credits = 5)
        val order = writeAndPreview(main, "Dear Jane, all is well here.")
        order.requireView().findViewById<View>(R.id.btn_send_letter_order).performClick()
        val done = awaitTop<ConfettiFragment>(main)
        assertTrue(visibleTexts(done.requireView()).contains(app.getString(R.string.letter_sent)))
        val letter = backend.store.orders.values.single()
        // The stored order is marked Written and holds the typed text unchanged.
        assertEquals("Written" to "Dear Jane, all is well here.", letter.data.s("type") to letter.data.s("content"))
        assertEquals(3, backend.store.accounts.getValue(accountId).credits)
    }

    @Test
    fun printsAWebPageAsALetter() {
        val site = MockWebServer()
        site.enqueue(MockResponse().setBody("<html><body><h1>Team news</h1></body></html>"))
        // Port 0 lets the system pick a free port on the loopback address, and site.url then
        // builds the matching address.
        site.start(InetAddress.getLoopbackAddress(), 0)
        try {
            val main = signInSender()
            letterScreen(main).requireView().findViewById<View>(R.id.btn_send_printed_website).performClick()
            val dialog = alert()
            dialog.findViewById<EditText>(R.id.alert_website_text)!!.setText(site.url("/news").toString())
            dialog.findViewById<View>(R.id.btn_submit_letter)!!.performClick()

            val preview = awaitTop<PreviewPrintableFragment>(main)
            val webView = shadowOf(preview.requireView().findViewById<WebView>(R.id.printedWebView))
            // The Robolectric shadow records the loadDataWithBaseURL call, and its absence means
            // the page has not arrived yet.
            waitFor("the page to load") { webView.lastLoadDataWithBaseURL != null }
            val page = webView.lastLoadDataWithBaseURL
            assertTrue(page.data.contains("Team news"))
            preview.requireView().findViewById<View>(R.id.btn_send_letter).performClick()
            awaitTop<OrderDetailsLetterFragment>(main).requireView().findViewById<View>(R.id.btn_send_letter_order).performClick()
            awaitTop<ConfettiFragment>(main)
            val letter = backend.store.orders.values.single()
            assertEquals("WebPage", letter.data.s("type"))
            // The order stores the fetched HTML itself, not the address.
            assertTrue(letter.data.s("content")!!.contains("<h1>Team news</h1>"))
        } finally {
            // Shutting the server down in finally frees the port even when an assertion fails.
            site.shutdown()
        }
    }

    @Test
    fun savesALetterAsADraft() {
        val main = signInSender()
        val order = writeAndPreview(main, "A draft for later")
        order.requireView().findViewById<View>(R.id.saveDraftLetter).performClick()
        val dialog = alert()
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(app.getString(R.string.draft_saved)))
        // Confirming the saved-draft dialog closes the whole flow, so nothing is left on top.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(100)
        assertEquals(null, top(main))
        val draft = backend.store.drafts.values.single()
        // The draft is stored with type "letter" and keeps the text in its body's content.
        assertEquals("letter" to "A draft for later", draft.type to draft.body.s("content"))
    }

    @Test
    fun anEmptyLetterOrWebAddressIsRefused() {
        val main = signInSender()
        val write = letterScreen(main)
        // Previewing with an empty message is refused with a snackbar on the writing screen.
        write.requireView().findViewById<View>(R.id.btn_preview_letter).performClick(); idle(500)
        awaitSnackbar(write.requireView(), R.string.write_your_own_missing_message_error)
        write.requireView().findViewById<View>(R.id.btn_send_printed_website).performClick()
        val dialog = alert()
        dialog.findViewById<View>(R.id.btn_submit_letter)!!.performClick(); idle(500)
        // The web-address refusal shows inside the dialog's own window, so the dialog stays open.
        awaitSnackbar(dialog.window!!.decorView, R.string.write_your_own_missing_message_error)
        assertTrue(top(main) is SendLetterFragment)
    }
}
