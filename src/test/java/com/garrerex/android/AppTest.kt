package com.garrerex.android

import analytics.CartScaffold
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.strings.CartStrings
import logging.LogTrees
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startPlantsTheTreeCreatesTheChannelAndSetsTheTracker() {
        val app = ApplicationProvider.getApplicationContext<App>()

        assertTrue(LogTrees.treeArray.any { it.logLevel == 1 })
        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel("garrerex_shop_notification")
        assertEquals(CartStrings.NotificationSettingTitle.toString(), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        assertTrue(CartScaffold.isAnalyticsEnabled)
        assertTrue(CartScaffold.tracker.synced)
    }
}
