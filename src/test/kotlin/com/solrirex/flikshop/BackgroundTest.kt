package com.solrirex.flikshop

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.messaging.RemoteMessage
import com.solrirex.flikshop.dagger.module.DatabaseModule
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.orderHistory.OrderDetailsFragment
import com.solrirex.flikshop.work.LatestOrderWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** What runs outside the screens — push token, pushes, the latest-order worker, analytics, in-app update. */
@RunWith(AppRunner::class)
class BackgroundTest : AppHarness() {

    /**
     * Robolectric.setupService creates the service and runs onCreate, so each call below goes
     * through a fresh instance.
     */
    private fun messagingService() = Robolectric.setupService(FlikshopMessagingService::class.java)

    @Test
    fun newPushTokenIsRegisteredThenReplaced() {
        val id = backend.addCustomer("ada@example.com", "secret-1")
        messagingService().onNewToken("device-1") // before sign-in the server refuses it; it is sent again after
        signIn()
        messagingService().onNewToken("device-1")
        // pref_fcm_id keeps the id of the server's device record, and 0 means none is stored yet.
        // The registration finishes off the test thread, so the test waits for a nonzero id.
        waitFor("the device record") { prefs().getInt("pref_fcm_id", 0) != 0 }
        val record = prefs().getInt("pref_fcm_id", 0)
        assertEquals(listOf("device-1"), backend.deviceTokensOf(id))

        // The list now holds only device-2, and the stored id below is unchanged. So the existing
        // record was changed in place; a second POST would have added another record with a new
        // id.
        messagingService().onNewToken("device-2")
        assertEquals(listOf("device-2"), backend.deviceTokensOf(id))
        assertEquals(record, prefs().getInt("pref_fcm_id", 0))
        assertEquals("device-2", prefs().getString("pref_fcm_token", null))
    }

    @Test
    fun tappedOrderPushOpensTheOrdersDetails() {
        val id = backend.addCustomer("ada@example.com", "secret-1")
        val order = backend.addSentPostcard(id, backend.addRecipient(id, "Grace"), "Thinking of you")
        signIn().finish()
        // The gcm.n.* keys carry the notification part of the message inside the bundle. The
        // remaining keys are data fields that lead the tap to this order.
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Your postcard was printed"); putString("gcm.n.body", "It is on its way.")
            putString("orderId", "$order"); putString("postCardId", "$order"); putString("orderType", "PostCard")
        })
        messagingService().onMessageReceived(push)

        // single() fails the test unless the push posted exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your postcard was printed", shadowOf(shown).contentTitle)
        assertEquals("It is on its way.", shadowOf(shown).contentText)
        shown.contentIntent.send()
        val main = followStartedActivity<MainActivity>()
        waitFor("the order's details") { "Thinking of you" in visibleTexts(main.window.decorView) }
        // The cast fails the test if the container holds another fragment or none.
        val details = main.supportFragmentManager.findFragmentById(R.id.flFragment) as OrderDetailsFragment
        assertTrue("$order" in visibleTexts(details.requireView()))
    }

    @Test
    fun latestOrderWorkerStoresTheLatestPostcard() {
        val id = backend.addCustomer("ada@example.com", "secret-1")
        signIn().finish()
        idle(500)
        // Sent after the home screen's own look-up, so only the worker can bring it.
        val order = backend.addSentPostcard(id, backend.addRecipient(id, "Grace"), "Thinking of you")
        // Opens the database the worker writes to. The null check below proves the row did not
        // exist before the work ran.
        val latest = DatabaseModule().provideFlikshopDatabase(app).latestOrderDao()
        // first() takes the Flow's current value, so the check does not wait for later rows.
        assertNull(runBlocking { latest.getLatestPostCard().first() })

        // WorkManager starts on demand with FlikshopApp's configuration, whose factory builds the worker;
        // it runs work in the app's main process, named in its ApplicationInfo (which Robolectric leaves unset).
        app.applicationInfo.processName = app.packageName
        val work = OneTimeWorkRequestBuilder<LatestOrderWorker>().build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(work)
        // get() blocks on the work's future. A worker that fails never reaches SUCCEEDED, so the
        // wait does not end on success.
        waitFor("the work to finish") { workManager.getWorkInfoById(work.id).get()?.state == WorkInfo.State.SUCCEEDED }

        val stored = runBlocking { latest.getLatestPostCard().first() }
        assertEquals(order, stored.id)
        assertEquals("Thinking of you", stored.message)
        // arrivalDate is nullable, and !! fails the test if the worker stored none.
        assertTrue(stored.arrivalDate!!.isNotEmpty())
    }

    @Test
    fun signInIsRecordedByFirebaseAnalyticsAndFacebookAppEvents() {
        // The measurement SDK's own service is bound as Android would bind it; both SDKs log what they record.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        val measurement = Robolectric.setupService(AppMeasurementService::class.java)
        // Makes bindService for this component hand back the service's own binder, so the SDK's
        // binding connects inside Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java),
            measurement.onBind(Intent("com.google.android.gms.measurement.START").setClassName(app, AppMeasurementService::class.java.name)))
        // The SDK checks Log.isLoggable for its FA tag before writing verbose lines; this lets
        // that check pass.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        try {
            val id = backend.addCustomer("ada@example.com", "secret-1")
            signIn()
            waitFor("Firebase Analytics to log the event") {
                // The line must name the login event from the app's origin and carry the signed-in
                // account's id.
                ShadowLog.getLogsForTag("FA").any { it.msg.startsWith("Logging event: origin=app,name=login,") && "user_id=$id" in it.msg }
            }
            // Checked once, right after the FA wait, so Facebook's line must already be logged by
            // then.
            assertTrue(ShadowLog.getLogs().any { it.tag == "FacebookSDK.AppEvents" && "\"_eventName\":\"login\"" in it.msg })
        } finally {
            FacebookSdk.setIsDebugEnabled(false) // the SDK's settings outlive the test
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }

    @Test
    fun updateCheckRunsOnStartAndResumeAndWithoutPlayTheAppCarriesOn() {
        backend.addCustomer("ada@example.com", "secret-1")
        val main = signIn()
        idle(100)
        // Play's update service is not on this device: each check (creation, resume) ends in
        // InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND (-9), and no update flow starts.
        val checks = ShadowLog.getLogsForTag("PlayCore").filter { "AppUpdateService : onError(-9)" in it.msg }
        assertEquals(4, checks.size) // SignInActivity and MainActivity, each on create and on resume
        // No IntentSender was launched, so no update flow was started.
        assertNull(shadowOf(main).lastIntentSenderRequest)
        // The app stays resumed after both failed checks.
        assertTrue(main.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
}
