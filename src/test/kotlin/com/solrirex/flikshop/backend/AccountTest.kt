/*
 * Drives the login repository end to end against the Backend server, covering sign-in after
 * registration and phone verification by one-time code. JUnit creates a new instance per test, so
 * each test builds its own AppGraph and closes it afterwards. Each test therefore starts from an
 * empty backend and a fresh database.
 */
package com.solrirex.flikshop.backend

import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solrirex.flikshop.AppRunner

@RunWith(AppRunner::class)
class AccountTest {
    private val app = AppGraph()

    @After
    fun close() = app.close()

    @Test
    fun registeredAccountSignsInWithItsPasswordOnly() = runBlocking {
        val registered = app.signUp(email = "ann@example.com", password = "s3cret-pass")

        val wrong = app.login.login(LoginRequest("ann@example.com", "guess")).outcome()
        val right = app.login.login(LoginRequest("ann@example.com", "s3cret-pass")).outcome()

        assertEquals("Invalid username or password", (wrong as Result.Error).exception.message)
        assertEquals(registered.id, ((right as Result.Success).data as User).id)
        // A successful login also stores the user locally, so the first value of the stored-user
        // flow must carry the signed-in email.
        assertEquals("ann@example.com", app.login.getUserSharedPreferences().first().let { (it as Result.Success).data.email })
    }

    @Test
    fun oneTimeCodeVerifiesThePhoneOnlyWhenItMatches() = runBlocking {
        val user = app.signUp(phone = "5551234567")
        assertEquals(Result.Success(true), app.login.sendOTP(OtpRequest("Sms", "Verification", user.id)).outcome())
        val code = app.backend.lastCodeSentTo("5551234567")!!
        // Builds a code that is certain to differ from the real one: add one, wrap modulo a
        // million and pad to six digits. So 123456 becomes 123457, and 999999 wraps to 000000.
        val other = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

        val refused = app.login.verifyOTP(OtpVerifyRequest(other, "Verification", user.id)).outcome()
        assertTrue(refused is Result.Error)
        // A refused code must leave the phone-verified flag in the token store unset.
        assertFalse(app.tokens.userVerifyPhoneNumber_)

        assertEquals(Result.Success(true), app.login.verifyOTP(OtpVerifyRequest(code, "Verification", user.id)).outcome())
        assertTrue(app.tokens.userVerifyPhoneNumber_)
    }
}
