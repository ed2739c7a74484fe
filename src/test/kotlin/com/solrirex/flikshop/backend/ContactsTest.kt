/*
 * Takes one contact through its whole life with the recipients repository against the Backend
 * server: saved, listed, edited, deleted. Each step is checked through a fresh listing.
 */
package com.solrirex.flikshop.backend

import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.guestUser.State
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner

@RunWith(AppRunner::class)
class ContactsTest {
    private val app = AppGraph()

    @After
    fun close() = app.close()

    /**
     * Casting the outcome to Success throws if the listing fails; the cast to List<Recipient> is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun listed() = (app.recipients.recipients().outcome() as Result.Success).data as List<Recipient>

    @Test
    fun contactSavedIsListedEditedDeletedAndGone() = runBlocking {
        app.signUp()
        val home = Location("Springfield", null, null, "Home", "62701", null, "12 Elm St", "Custom", State(14, "Illinois"))
        assertEquals(Result.Success(true), app.recipients.saveRecipients(Recipient(firstName = "Sam", lastName = "Reed", location = home)).outcome())
        // single() also checks that the save produced exactly one contact.
        val saved = listed().single()
        assertEquals("Sam" to "12 Elm St", saved.firstName to saved.location?.street)

        assertEquals(Result.Success(true), app.recipients.updateContact(saved.copy(firstName = "Samuel")).outcome())
        assertEquals(listOf("Samuel"), listed().map { it.firstName })

        // The id comes from the listing rather than from the save call, and !! fails the test if
        // it is absent.
        assertEquals(Result.Success(true), app.recipients.deleteRecipients(saved.id!!).outcome())
        assertEquals(emptyList<Recipient>(), listed())
    }
}
