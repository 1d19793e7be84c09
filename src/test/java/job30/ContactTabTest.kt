package job30

import analytics.CartScaffold
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import client.TestServers
import client.shown
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServers

/**
 * Job 30: with the shop's chat on, the footer's Contact tab (CONTACT_US) goes to the chat (`MyPageAction` 3) instead of
 * navigating: the page shown stays, the tap is counted as a screen view, and the stand-in chat, never booted, opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTabTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theContactTabOpensTheChatInsteadOfAPage() {
        StubServers.platform!!.channelTalk = true
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("Items")
            compose.waitFor("絞り込み")
            val views = CartScaffold.tracker.sent.size
            compose.tap("Contact")
            compose.waitFor("a screen view of the tab") { CartScaffold.tracker.sent.size > views }
            compose.waitForIdle()
            // The collection stays: the tab did not navigate (FooterRouteBuilder would go home).
            assertTrue(compose.shown("絞り込み"))
            assertFalse(compose.shown("すべて見る"))
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
