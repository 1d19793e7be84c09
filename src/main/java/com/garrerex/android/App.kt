/*
 * Sets up app-wide services when the process starts. It adds a logger to the shared tree list and
 * registers the notification channel that the messaging service posts to. It then gives
 * AnalyticsTracker a FirebaseAnalytics instance. When CartScaffold.isAnalyticsEnabled is true, it
 * also stores and syncs the Bdash Tracker and requests the Firebase messaging token.
 */
package com.garrerex.android

import analytics.CartScaffold
import logging.LogTrees
import app.logging.Logger
import app.ui5.AnalyticsTracker
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.strings.CartStrings
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.com.google.android.exoplayer2.upstream.cache.a_2

open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Plant the logging tree
        val root = LogTrees.root
        val tree = Logger(1)
        // require throws IllegalArgumentException if the new tree is the root itself, before
        // anything is added.
        require(tree !== root) { "Cannot plant Timber into itself." }
        // treeArray is rebuilt from the list right after the add, both under the lock on trees, so
        // two concurrent plants cannot leave the array out of step with the list.
        synchronized(LogTrees.trees) {
            LogTrees.trees.add(tree)
            LogTrees.treeArray = LogTrees.trees.toTypedArray()
        }

        initNotificationChannel()

        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        // Initialize the Bdash Tracker for Android
        if (CartScaffold.isAnalyticsEnabled) {
            Tracker.getInstance(this).apply {
                // The same flag guards the messaging service's use of CartScaffold.tracker, so it
                // is only read after being set here.
                CartScaffold.tracker = this
                sync()
            }
        }

        // Push Notification feature
        if (CartScaffold.isAnalyticsEnabled) {
            // Fetches the current FCM token asynchronously; later token changes reach
            // GarrerexFirebaseMessagingService.onNewToken.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(a_2(3))
        }
    }

    private fun initNotificationChannel() {
        val notificationHelper = NotificationManagerCompat.from(this)
        // This ID must match the one the messaging service passes to NotificationCompat.Builder,
        // because on Android 8 and later a post to an unregistered channel is not shown.
        val channel = NotificationChannel(
            "garrerex_shop_notification",
            CartStrings.NotificationSettingTitle.toString(),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = null
        channel.group = null
        channel.setShowBadge(true)
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        channel.enableLights(false)
        channel.lightColor = 0
        channel.vibrationPattern = null
        channel.enableVibration(false)
        notificationHelper.createNotificationChannel(channel)
    }
}
