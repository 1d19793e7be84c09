package client

import app.ui5.NetworkClient
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's clients send a query again, after 2^n seconds, while its server cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class RetryTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun aQueryToAServerThatIsNotUpYetIsAnsweredAfterTheBackoff() = runBlocking {
        val started = System.nanoTime()
        val answer = async {
            NetworkClient.execute(clients.apiClient,
                MapQuery("MobileAppMode", "query MobileAppMode { viewer { application { mobileApp { mode } } } }", listOf("viewer")))
        }
        // The first attempt is refused; the platform server comes up during the 2-second backoff.
        delay(1000)
        TestServers.start()
        val result = answer.await()
        val elapsedMillis = (System.nanoTime() - started) / 1_000_000

        assertNull(result.exception)
        assertEquals("PRODUCTION", result.data!!.at("viewer", "application", "mobileApp", "mode"))
        assertTrue("answered after ${elapsedMillis}ms", elapsedMillis in 2000..3900)
    }

    @After
    fun stopServers() {
        TestServers.stop()
        clients.close()
    }
}
