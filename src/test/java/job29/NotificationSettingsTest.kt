/*
 * Checks the notification settings page in both permission states. An "orders" channel is created
 * first. With notifications enabled, the page shows that channel and the push section header but
 * not the permission text. With the notification manager's Robolectric shadow set to disabled, a
 * fresh page shows the permission text and no channel, and its button starts the system's app
 * notification settings. Re-enabling and then pausing and resuming that same activity brings the
 * channel back. showPage gives each page its own activity, and the first is destroyed before the
 * second is built.
 */
package job29

import android.app.NotificationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.strings.CartStrings
import app.ui5.ActionSheetComposables
import client.shown
import client.tap
import client.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notification settings (ScreenLambda kind 0): the app's channels when it may notify, else why not and the system's page, from which the app comes back allowed. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The controller is returned so the caller controls the activity's lifecycle and teardown.
     */
    private fun showPage() = Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
        it.get().setContent { ActionSheetComposables.ActionSheet(ActionHandler(LocalContext.current, rememberNavController())) }
    }

    @Test
    fun channelsWhenAllowedElseTheExplanationAndTheSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The channel is created before any page is shown, and its name is the text the test looks
        // for.
        NotificationManagerCompat.from(app).createNotificationChannel(
            NotificationChannelCompat.Builder("orders", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Order updates").build())
        // The permission text is taken from CartStrings' toString, so the check follows whatever
        // text that string gives.
        val need = CartStrings.CustomerNotificationSettingNeedNotificationPermission.toString()

        val allowed = showPage()
        compose.waitFor("Order updates")
        compose.waitFor(CartStrings.CustomerNotificationSettingSectionHeaderPushNotification.toString())
        assertFalse(compose.shown(need))
        // Destroying this page first keeps its nodes from matching the second page's checks.
        allowed.pause().stop().destroy()

        // Notifications are turned off before the second page is built, so that page opens in the
        // refused state.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val refused = showPage()
        compose.waitFor(need)
        assertFalse(compose.shown("Order updates"))
        compose.tap(CartStrings.CustomerNotificationSettingButtonLaunchNotificationSetting.toString())
        // The shadow records the intent the button started. Its action must be the app
        // notification settings action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Allowed there, the page shows the channels when the app comes back.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // Only a pause and resume of the activity are used. The channels are then expected without
        // building a new page.
        refused.pause().resume()
        compose.waitFor("Order updates")
        refused.pause().stop().destroy()
    }
}
