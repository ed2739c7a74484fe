/*
 * Tests the app database's DAOs directly, on a fresh in-memory Room instance per test. It checks
 * that recipients are replaced wholesale and read back with their nested location and tag ids. It
 * checks that the latest-postcard table keeps only the most recent entry with its contact and
 * return address. It also checks remote keys are looked up by id.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Room
import com.solrirex.flikshop.data.model.guestUser.Location
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.orderHistory.Contact
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.model.orderHistory.RemoteKeys
import com.solrirex.flikshop.data.model.orderHistory.ReturnAddress
import com.solrirex.flikshop.data.model.orderHistory.State
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class FlikshopDatabaseTest {
    /**
     * The database lives in memory, so nothing survives close. Main-thread queries are allowed
     * because the DAOs are called straight from runBlocking on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FlikshopDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun recipientsReplacedAndReadBackWithLocationAndTags() = runBlocking {
        // Fully qualified because the imported State is the orderHistory one.
        val state = com.solrirex.flikshop.data.model.guestUser.State(5, "Ohio")
        val location = Location("Akron", 9, "F-1", "Summit", "44308", 2, "1 Main St", "Facility", state)
        val kept = Recipient(uid = 1, id = 11, firstName = "Ann", location = location, isSelected = true, tagIds = listOf(3, 7))
        // An unrelated row inserted first must be removed by deleteAndInsert.
        db.recipientsDao().insert(listOf(Recipient(uid = 2, id = 12, firstName = "Old")))

        db.recipientsDao().deleteAndInsert(listOf(kept))

        // Data-class equality shows that the location, the selection flag and the tag ids all
        // survive storage and reading.
        assertEquals(listOf(kept), db.recipientsDao().getRecipients().first())
    }

    @Test
    fun latestPostCardKeepsOnlyTheLastOneWithItsNestedParts() = runBlocking {
        val state = State("OH", 5, "Ohio")
        // This Location is the orderHistory one; the imported Location is the guestUser type.
        val contact = Contact("a@b.c", "Fac", "Ann", 4, "ID9",
            "Lee", com.solrirex.flikshop.data.model.orderHistory.Location("Akron", null, null, "Summit", "44308", state, "1 Main St", "Facility", true), "Inmate")
        val returnAddress = ReturnAddress("Dayton", 8, null, "Home", "45402", state, "2 Oak St", null, false)
        val first = OrderPostCard(1, null, "White", null, null, "Hi", null, null, null, null, null, "Ordered", null)
        val last = OrderPostCard(2, "a.png", "Black", contact, "b.png", "Hello", "m", "o", "p", "2024-01-02", returnAddress, "Printed", null)
        val dao = db.latestOrderDao()

        dao.deleteAndInsertLastPostCard(first)
        // The second call must replace the first, so only the postcard with id 2 is read back.
        dao.deleteAndInsertLastPostCard(last)

        assertEquals(last, dao.getLatestPostCard().first())
    }

    @Test
    fun remoteKeysAreLookedUpById() = runBlocking {
        val dao = db.orderHistoryKeysDao()
        dao.insert(listOf(RemoteKeys(1, null, 2), RemoteKeys(2, 1, 3)))

        assertEquals(RemoteKeys(2, 1, 3), dao.remoteKeysId(2))
        // An id with no row yields null rather than throwing.
        assertNull(dao.remoteKeysId(9))
    }
}
