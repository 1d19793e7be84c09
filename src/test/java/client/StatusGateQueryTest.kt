/*
 * Checks that NetworkClient.query, called during composition, first yields an IdleState and later
 * an ItemHolder whose data is the decoded MapData. The test records the state from every
 * composition, pumps the main looper until the last recorded state is an ItemHolder or 10 s pass,
 * and then asserts on the list. The servers run once for the whole class.
 */
package client

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.state.IdleState
import app.state.ItemHolder
import app.state.UiState
import app.ui5.NetworkClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 31 (the maintenance gate reads the mobile app's mode): a composable's query through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class StatusGateQueryTest {
    @Test
    fun aComposableQueryIsIdleThenHoldsTheAnswer() {
        val clients = ApiClientProvider(ServerSettings.load())
        val states = mutableListOf<UiState>()
        val query = MapQuery("MobileAppMode", "query MobileAppMode { viewer { application { mobileApp { mode } } } }", listOf("viewer"))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // Every composition appends the state it was given, so the list grows by one for each
        // recomposition.
        controller.get().setContent { states += NetworkClient.query(clients.apiClient, query) }
        controller.start().resume().visible()
        val deadline = System.currentTimeMillis() + 10_000
        while (states.lastOrNull() !is ItemHolder<*> && System.currentTimeMillis() < deadline) {
            // idleFor advances the paused main looper so posted work and recomposition run; the
            // sleep leaves real time for the network threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("$states", states.first() is IdleState)
        // After a timeout the last state is no ItemHolder, the safe cast yields null, and error
        // reports every recorded state.
        val answer = (states.last() as? ItemHolder<*>)?.data as MapData? ?: error("$states")
        assertEquals("PRODUCTION", answer.at("viewer", "application", "mobileApp", "mode"))
        clients.close()
        controller.pause().stop().destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
