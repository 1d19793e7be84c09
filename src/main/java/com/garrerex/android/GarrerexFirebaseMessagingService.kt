/*
 * Handles Firebase Cloud Messaging callbacks. For each message with a notification payload, it
 * posts a local notification on the channel App registers, but only when POST_NOTIFICATIONS is
 * granted. Tapping that notification opens the android_open_url data value as a view intent, or
 * MainActivity when that value is missing or empty. When analytics is enabled, every received
 * message sends a screen view through CartScaffold.tracker, whether or not a notification was
 * shown. Each new token is uploaded through a freshly built cart repository in a coroutine on the
 * service's own Job.
 */
package com.garrerex.android

import logging.LogTrees
import analytics.CartScaffold
import preferences.CartStore
import preferences.storefrontCartIdDataStore as cartDataStore
import settings.SettingsStore
import settings.settingsDataStore
import preferences.CartRepository as createCartRepository
import com.garrerex.android.components.MainActivity
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class GarrerexFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {
    /**
     * A bare Job with no dispatcher, so launch in this scope runs on Dispatchers.Default and
     * outlives the callback that started it.
     */
    override val coroutineContext: CoroutineContext = Job()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle FCM messages here.
        LogTrees.root.info("From: ${remoteMessage.from}")

        // Null when the data map has no such key; it is read outside the let so that it can also
        // be logged.
        val url = remoteMessage.data["android_open_url"]
        remoteMessage.notification?.let{ notification ->
            LogTrees.root.info(
                "Message Notification" +
                        " title: ${notification.title}" +
                        " message: ${notification.body}" +
                        " Url: $url"+
                        " imageUrl: ${notification.imageUrl}")
            // A missing title falls back to the app name, and a missing body becomes an empty
            // string.
            val title = notification.title?: getString(R.string.app_name)
            val message = notification.body.orEmpty()
            val imageUri = notification.imageUrl.toString()
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                // For example, data {"android_open_url": ""} opens MainActivity, while a URL
                // string builds an ACTION_VIEW intent for that URI.
                val intent = if (url.isNullOrEmpty()) Intent(this, MainActivity::class.java)
                    else Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // FLAG_IMMUTABLE satisfies the mutability flag required on Android 12 and later;
                // FLAG_ONE_SHOT lets the intent fire once.
                val pendingIntent = PendingIntent.getActivity(
                    this, notificationId, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // Blocks this callback thread until loadBitmap returns; a null result leaves
                // BigPictureStyle without a picture.
                val operation: Bitmap? = runBlocking {
                    loadBitmap(this@GarrerexFirebaseMessagingService, imageUri)
                }

                // The cast on bigLargeIcon selects the Bitmap overload; passing null hides the
                // large icon when expanded.
                val notificationBuilder = NotificationCompat.Builder(
                    this,
                    "garrerex_shop_notification"
                )
                    .setSmallIcon(R.drawable.ic_android)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(operation)
                            .bigLargeIcon(null as Bitmap?)
                    )
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)

                with(NotificationManagerCompat.from(this@GarrerexFirebaseMessagingService)) {
                    // Because the ID is fixed, each new notification replaces any earlier one
                    // still showing.
                    notify(notificationId, notificationBuilder.build())
                }
            }
        }

        // This sits outside the notification branch, so data-only messages and denied permission
        // still send the screen view.
        if (CartScaffold.isAnalyticsEnabled) {
            CartScaffold.tracker.send(
                ScreenViewBuilder()
                    .build()
            )
        }
    }

    override fun onNewToken(token: String) {
        LogTrees.root.info("Refreshed token: $token")

        val context = this
        val repository = createCartRepository(
            CartStore(context.cartDataStore),
            SettingsStore(context.settingsDataStore)
        )
        // launch returns at once, so onNewToken does not wait for sendDeviceToken to finish or
        // fail.
        launch {
            repository.sendDeviceToken(token)
        }
    }

    companion object {
        /**
         * Shared by notify and the PendingIntent request code.
         */
        val notificationId = 0
    }
}
