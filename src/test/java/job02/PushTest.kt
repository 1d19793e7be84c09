/*
 * Drives the messaging service directly under Robolectric: each test builds a RemoteMessage from a
 * Bundle, calls one of the service's callbacks, then reads back what the shadow
 * NotificationManager posted or what the stub platform recorded. The stub servers start once for
 * the class and stop after it, so the token test can poll a live platform while the service sends.
 */
package job02

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import client.TestServers
import com.garrerex.android.GarrerexFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServers

/** Job 2: the messaging service shows a push whose tap opens its URL, and hands a new token to the platform. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = Robolectric.buildService(GarrerexFirebaseMessagingService::class.java).create().get()

    @Test
    fun aNotificationWithAnOpenUrlOpensThatUrlWhenTapped() {
        // Robolectric's shadow application grants runtime permissions only on request, so each
        // notification test grants this one before its message arrives.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val url = "http://127.0.0.1:18081/pages/sale"
        // The gcm.n. keys make up the notification payload that RemoteMessage parses, while
        // android_open_url is an ordinary data entry whose value, per the assertions below,
        // becomes the tap's target.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Summer sale")
            putString("gcm.n.body", "Up to 50% off")
            putString("android_open_url", url)
        })

        service.onMessageReceived(message)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        // savedIntent is the Intent the PendingIntent was built from, so its action and data show
        // what a tap would launch without firing it.
        val opened = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
        assertEquals("Summer sale", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun aNotificationWithNoBodyShowsNoText() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Summer sale")
        }))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // toString().orEmpty() folds a null and an empty content text into the same expected empty
        // string.
        assertEquals("", shadowOf(posted.single()).contentText?.toString().orEmpty())
    }

    @Test
    fun aNewTokenIsHeldByThePlatform() {
        val token = "fcm-token-from-onNewToken"

        service.onNewToken(token)

        // onNewToken sends without blocking: wait for the platform to hold the token.
        val platform = StubServers.platform!!
        // Polls every 50 ms for up to 10 seconds, and the final assert fails the test if the
        // deadline passes first.
        val deadline = System.currentTimeMillis() + 10_000
        while (token !in platform.deviceTokens && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(token in platform.deviceTokens)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
