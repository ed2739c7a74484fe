/*
 * Checks the credits repository against the Backend server in three areas. The first is the
 * product list. The second is card purchases, which fail or succeed depending on which numbers the
 * backend was told to accept. The third is gift cards that redeem only once. Balances are read
 * from the locally stored user, which also shows the repository wrote the new count back.
 */
package com.solrirex.flikshop.backend

import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.result.Result
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner

@RunWith(AppRunner::class)
class CreditsTest {
    private val app = AppGraph()

    @After
    fun close() = app.close()

    private suspend fun creditsSeen() = (app.login.getUserSharedPreferences().first() as Result.Success).data.credits

    @Test
    fun productsAreListed() = runBlocking {
        app.signUp()
        @Suppress("UNCHECKED_CAST")
        val products = (app.credits.products().outcome() as Result.Success).data as List<Product>
        // Sorting makes the assertion independent of the order the products arrive in.
        assertEquals(listOf(1, 5, 10, 25), products.map { it.credits }.sorted())
    }

    @Test
    fun purchaseWithBadCardFailsAndWithGoodCardAddsCredits() = runBlocking {
        val user = app.signUp()
        // An expiry year two years ahead stays in the future whenever the test runs.
        val year = (LocalDate.now().year + 2).toString()
        fun buy(number: String) = PurchaseCreditCardRequest(
            10, user.id, false, true, Method(user.id, CreditCard("123", "12", year, "Ann Lee", number, "62701", "Visa"), "CreditCard")
        )

        // A card the backend does not accept still yields a Success, carrying the status text
        // "Failed", and leaves the balance at 0.
        assertEquals(Result.Success("Failed"), app.credits.purchaseCredits(buy("4242424242424241")).outcome())
        assertEquals(0, creditsSeen())

        app.backend.acceptCard("4242424242424242")
        assertEquals(Result.Success("Succeeded"), app.credits.purchaseCredits(buy("4242424242424242")).outcome())
        // The 10 here matches the first argument of every request built by buy.
        assertEquals(10, creditsSeen())
    }

    @Test
    fun giftCardRedeemsOnceOnly() = runBlocking {
        app.signUp()
        app.backend.addGiftCard("GIFT-TEST-0001", 25)

        assertEquals(Result.Success(25), app.credits.redeemCredits(GiftCardRequest("GIFT-TEST-0001")).outcome())
        val again = app.credits.redeemCredits(GiftCardRequest("GIFT-TEST-0001")).outcome()
        assertEquals("This gift card has already been redeemed", (again as Result.Error).exception.message)
        // The refused second redemption leaves the balance at the card's 25.
        assertEquals(25, creditsSeen())
    }
}
