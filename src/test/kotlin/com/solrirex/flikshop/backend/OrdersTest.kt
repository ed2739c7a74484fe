/*
 * Covers postcard drafts and sent orders through the home and home-update repositories against the
 * Backend server. The first test saves a draft and watches the draft count go from 0 to 1 and
 * back. It also checks that a repeated delete fails. The second test funds the account with a gift
 * card and sends a postcard to a saved contact. It finds the order in history and in its detail
 * view, and checks that a printed order can no longer be cancelled.
 */
package com.solrirex.flikshop.backend

import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.guestUser.State
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.result.Result
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner

@RunWith(AppRunner::class)
class OrdersTest {
    private val app = AppGraph()
    /**
     * A few fixed bytes, Base64-encoded, are sent as the image payload; nothing here reads them
     * back.
     */
    private val photo = Base64.getEncoder().encodeToString(byteArrayOf(-1, -40, -1, -32, 0, 16))

    @After
    fun close() = app.close()

    private suspend fun draftCount() = app.home.getDraftCountPostcard("PostCard").outcome()

    @Test
    fun postcardDraftSavedIsCountedThenDeletedAndGone() = runBlocking {
        app.signUp()
        assertEquals(Result.Success(0), draftCount())

        // The new draft's id comes back as the data of the Success and is needed later to delete
        // it.
        val saved = app.home.sendDraftPostcard(DraftPostcardRequest(null, photo, "Hello from home", emptyList())).outcome()
        val draftId = (saved as Result.Success).data as Int
        assertEquals(Result.Success(1), draftCount())
        // Page 0 is read as untyped maps, so each field is looked up by its JSON name.
        val listed = (app.home.getDraftPostcard(0, "PostCard").outcome() as Result.Success).data as List<*>
        assertEquals("Hello from home", (listed.single() as Map<*, *>)["message"])

        assertEquals(Result.Success(true), app.home.draftDelete(draftId, "PostCard").outcome())
        assertEquals(Result.Success(0), draftCount())
        // Deleting the same draft a second time must end in an Error.
        assertTrue(app.home.draftDelete(draftId, "PostCard").outcome() is Result.Error)
    }

    @Test
    fun postcardSentAppearsInHistoryAndOncePrintedCannotBeCancelled() = runBlocking {
        app.signUp()
        // Three credits from a gift card fund the account before the postcard is sent.
        app.backend.addGiftCard("GIFT-ORDERS", 3)
        app.credits.redeemCredits(GiftCardRequest("GIFT-ORDERS")).outcome()
        val home = Location("Springfield", null, null, "Home", "62701", null, "12 Elm St", "Custom", State(14, "Illinois"))
        app.recipients.saveRecipients(Recipient(firstName = "Sam", lastName = "Reed", location = home)).outcome()
        @Suppress("UNCHECKED_CAST")
        val contact = ((app.recipients.recipients().outcome() as Result.Success).data as List<Recipient>).single()

        val sent = app.home.sendPostcard(PostcardRequest(image = photo, message = "Thinking of you", contactIds = listOf(contact.id!!))).outcome()
        // The send returns a list of order ids, one here because there is one contact. Going
        // through Number accepts whatever numeric type the value was parsed as.
        val orderId = (((sent as Result.Success).data as List<*>).single() as Number).toInt()
        assertEquals(Result.Success(1), app.homeUpdate.orderHistoryCount().outcome())
        val page = (app.homeUpdate.orderHistoryNew(0).outcome() as Result.Success).data as List<*>
        // Each history entry nests its order under "data", whose id must match the order just
        // sent.
        assertEquals(orderId, ((page.single() as Map<*, *>)["data"] as Map<*, *>)["id"].let { (it as Number).toInt() })
        val detail = (app.homeUpdate.orderDetail(OrderDetailRequestModel(orderId, "PostCard")).outcome() as Result.Success).data as OrderItem
        assertEquals("Thinking of you" to "Sam", detail.data?.message to detail.data?.contact?.firstName)

        // Once the backend marks the order printed, cancelling is refused with this exact message,
        // and the history count stays at 1.
        app.backend.markPrinted(orderId)
        val cancel = app.homeUpdate.deleteOrder(OrderDetailRequestModel(orderId, "PostCard")).outcome()
        assertEquals("This order has already been printed", (cancel as Result.Error).exception.message)
        assertEquals(Result.Success(1), app.homeUpdate.orderHistoryCount().outcome())
    }
}
