/*
 * Turns a Firebase push message into a posted notification, and clears all of the app's
 * notifications. sendNotification copies the postCardId, orderId and orderType data entries into
 * an Intent for MainActivity and wraps it in a PendingIntent. It then builds a high-priority
 * notification that dismisses itself when tapped, using the message's title and body and the
 * channel named by a string resource. Each call posts under the same id, so a new message replaces
 * the one already shown instead of stacking.
 */
package com.solrirex.flikshop.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import com.google.firebase.messaging.RemoteMessage

/**
 * Serves as both the PendingIntent request code and the notify id, so with FLAG_UPDATE_CURRENT the
 * newest message's extras overwrite those of an earlier pending intent.
 */
private const val NOTIFICATION_ID = 0
private const val GROUP_KEY_POST_CARD = "com.solrirex.flikshop.POST_CARD"

fun NotificationManager.sendNotification(remoteMessage: RemoteMessage, context: Context) {

    val flag: Int
    // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
    // there; the two flags are separate bits, so + gives the same result as or.
    flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE

    } else {

        PendingIntent.FLAG_UPDATE_CURRENT
    }

    val contentIntent = Intent(context, MainActivity::class.java)
    // A key missing from the data map yields null, which is stored as a null extra rather than
    // skipped.
    contentIntent.putExtra("postCardId", remoteMessage.data["postCardId"])
    contentIntent.putExtra("orderId", remoteMessage.data["orderId"])
    contentIntent.putExtra("orderType", remoteMessage.data["orderType"])
    // CLEAR_TOP with SINGLE_TOP hands the intent to a running MainActivity instead of stacking a
    // new copy on top of it.
    contentIntent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    val contentPendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            contentIntent,
        flag
    )

    val androidImage =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_flikshop_logo_orange)
    val androidDirImage =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_flikshop_logo_orange)
    val bigPicStyle =
        NotificationCompat.BigPictureStyle()
            .bigPicture(androidImage)
            .bigLargeIcon(null as android.graphics.Bitmap?)

    // On Android 8 and later a notification is shown only if a channel with this id already
    // exists.
    val notificationBuilder = NotificationCompat.Builder(
        context,
        context.getString(R.string.flikshop_notification_channel_id)
    )
        .setSmallIcon(R.drawable.ic_flikshop_notification)
        .setContentTitle(remoteMessage.notification?.title)
        .setContentText(remoteMessage.notification?.body)
        .setGroup(GROUP_KEY_POST_CARD)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setColor(ContextCompat.getColor(context, R.color.app_orange_color))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(contentPendingIntent)
        .setAutoCancel(true)


    notify(NOTIFICATION_ID, notificationBuilder.build())
}

/**
 * cancelAll removes every notification this app has posted, not just the one with NOTIFICATION_ID.
 */
fun NotificationManager.cancelNotifications() {
    cancelAll()
}
