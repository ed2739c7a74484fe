/*
 * Checks that EventObserver delivers an Event's content once: the repeated event is ignored, and a
 * new Event is delivered.
 */
package com.solrirex.flikshop.result

import org.junit.Assert.assertEquals
import org.junit.Test

class EventTest {
    @Test
    fun contentIsDeliveredOnlyOnce() {
        val received = mutableListOf<String>()
        val observer = EventObserver<String> { received += it }
        val event = Event("done")

        observer.onChanged(event)
        observer.onChanged(event)
        observer.onChanged(Event("again"))

        assertEquals(listOf("done", "again"), received)
    }
}
