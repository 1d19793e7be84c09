/*
 * Checks what App's startup has set up: a log tree with level 1 planted, a notification channel
 * with that id whose name comes from CartStrings and whose importance is the default, and
 * analytics enabled with its tracker synced. Robolectric creates App before the test body runs, so
 * the test only reads that state.
 */
package com.garrerex.android

import analytics.CartScaffold
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.strings.CartStrings
import logging.LogTrees
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import client.TestServers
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
        // The channel's name is compared to the string's toString form.
        assertEquals(CartStrings.NotificationSettingTitle.toString(), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        assertTrue(CartScaffold.isAnalyticsEnabled)
        assertTrue(CartScaffold.tracker.synced)
    }

    companion object {
        /** The stand-in servers, on the ports of the app's settings, run before the App starts and stop after. */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
