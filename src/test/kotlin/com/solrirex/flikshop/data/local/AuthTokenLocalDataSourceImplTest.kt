/*
 * Checks that a token and a first name set through AuthTokenLocalDataSourceImpl end up in the
 * FlikshopPreferenceDataStore it wraps.
 */
package com.solrirex.flikshop.data.local

import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class AuthTokenLocalDataSourceImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenHereAreReadByThePreferenceStore() = runBlocking {
        val source = AuthTokenLocalDataSourceImpl(FlikshopPreferenceDataStore(context))

        source.token = "token-1"
        source.setUserFirstName("Ann")

        // A second store built on the same context shows the values were persisted, not only held
        // by the first instance.
        val store = FlikshopPreferenceDataStore(context)
        assertEquals("token-1", store.token)
        assertEquals("Ann", store.observeUserFirstName().first())
    }
}
