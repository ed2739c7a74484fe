/*
 * Connects Firebase Cloud Messaging callbacks to the app: showing the notification is left to the
 * sendNotification extension, and uploading the token is left to an injected use case.
 */
package com.solrirex.flikshop

import android.app.NotificationManager
import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase
import com.solrirex.flikshop.utils.sendNotification
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Receives Firebase Cloud Messaging's pushes: each message is posted as a notification, and a new
 * registration token is sent to the server as MainFragment sends it (DeviceTokenUseCase). Firebase
 * calls both on a background thread.
 */
@AndroidEntryPoint
class FlikshopMessagingService : Hilt_FlikshopMessagingService() {

    /**
     * Set by Hilt_FlikshopMessagingService.onCreate before either callback can run.
     */
    @Inject
    lateinit var deviceTokenUseCase: DeviceTokenUseCase

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).sendNotification(remoteMessage, applicationContext)
    }

    override fun onNewToken(token: String) {
        // runBlocking holds this callback's thread until the suspending call finishes, so the
        // token has been handled before onNewToken returns. An exception thrown by the use case
        // propagates out of the callback.
        runBlocking { deviceTokenUseCase(token) }
    }
}
