/*
 * Checks that opening a product from the launched app's home logs exactly one view_item event. The
 * captured events are cleared only after the home shows the product, so earlier events are not
 * counted. Waiting for idle after the product page appears lets late sends land before the count
 * is taken.
 */
package job32

import analytics.AnalyticsTest.LoggedEvents
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import client.TestServers
import client.launchLoggedOut
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32 (analytics): a product page opened from the start sends the first commit's view event (app.product.SendEventCoroutine) once. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents::class])
class ProductViewEventTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theShownProductIsReportedOnce() {
        launchLoggedOut().use {
            compose.waitFor("リネンシャツ")
            LoggedEvents.logged.clear()
            compose.tap("リネンシャツ")
            compose.waitFor("Select options")
            compose.waitForIdle()
            assertEquals(1, LoggedEvents.logged.count { it.first == "view_item" })
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
