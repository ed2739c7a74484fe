package com.solrirex.flikshop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.backend.Backend
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.ui.splash.SplashActivity
import com.solrirex.flikshop.utils.ProgressDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.time.Duration

/**
 * What the app's tests share (run with AppRunner): the backend stand-in on the loopback port the
 * app was pointed at (flikshop.api.base), the app's preferences, a way to let the main looper and the app's
 * background work run, and the activities the app starts, followed as the system would.
 */
abstract class AppHarness {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        // AppRunner chose the port before the app started and built its client.
        backend = Backend(System.getProperty("flikshop.api.base")!!.substringAfterLast(':').toInt())
        backend.start()
    }

    /**
     * Material's SnackbarManager is one per process: a snackbar a test before left showing never
     * times out (each test starts with an empty looper) and would hold back every snackbar after it.
     */
    @Before
    fun forgetSnackbars() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopBackend() {
        backend.shutdown()
    }

    /** The backend stops, and until [block] ends every call the app makes gets a fresh [answer]. */
    fun whileTheServerAnswers(answer: () -> MockResponse, block: () -> Unit) {
        backend.shutdown()
        val down = MockWebServer()
        down.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer()
        }
        down.start(InetAddress.getLoopbackAddress(), System.getProperty("flikshop.api.base")!!.substringAfterLast(':').toInt())
        try {
            block()
        } finally {
            down.shutdown()
        }
    }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun prefs(): SharedPreferences = app.getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

    /** Runs what the main looper holds, moving its clock on by [millis]. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the main looper and the app's background threads run until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMillis: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle(50)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Waits for [read] to give [expected], then checks it. A snackbar waits for the one before it to time out on the
     * looper's clock, which a slow machine moves on slowly, so the wait allows as long as [waitFor] does.
     */
    fun assertShows(expected: String, read: () -> String?) {
        runCatching { waitFor(expected) { read() == expected } }
        org.junit.Assert.assertEquals(expected, read())
    }

    fun launchSplash(intent: Intent = Intent(app, SplashActivity::class.java)): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    /**
     * Signs [email] in through the app's own sign-in screen (launcher → splash → SignInActivity)
     * and returns the MainActivity it opens. The account must exist in the backend stand-in.
     */
    fun signIn(email: String = "ada@example.com", password: String = "secret-1"): MainActivity {
        prefs().edit().putBoolean("pref_onboarding", true).commit()
        launchSplash()
        idle(2600)
        val signIn = followStartedActivity<SignInActivity>()
        signIn.findViewById<EditText>(R.id.username_text).setText(email)
        signIn.findViewById<EditText>(R.id.password_text).setText(password)
        signIn.findViewById<View>(R.id.signInBtn).performClick()
        waitFor("MainActivity to start") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return followStartedActivity<MainActivity>().also { idle(100) }
    }

    /**
     * Waits, as a person would, for Home's spinner to go (3 s on the looper's clock): by then the answers the app asks
     * for at its start, which store the credits too, are in, and none of them lands over a later change.
     */
    fun awaitHomeLoaded() = waitFor("Home's spinner to go") {
        ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().let { it.isNotEmpty() && it.none { d -> d.isShowing } }
    }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> followStartedActivity(): T {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The fragment currently shown in [containerId] of [activity]. */
    fun shownFragment(activity: AppCompatActivity, containerId: Int): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(containerId) ?: return null
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.lastOrNull() ?: host
    }

    /** The texts a person sees in [root], top to bottom. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
