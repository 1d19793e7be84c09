package client

import app.ui5.NetworkClient
import com.apollographql.apollo.exception.ApolloNetworkException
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

/** The app's clients send a query that asks for it again, after 2^n seconds, while its server cannot be reached; another fails at once. */
@RunWith(RobolectricTestRunner::class)
class RetryTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun aQueryToAServerThatIsNotUpYetFailsOrIfAskedIsAnsweredAfterTheBackoff() = runBlocking {
        val query = MapQuery("MobileAppMode", "query MobileAppMode { viewer { application { mobileApp { mode } } } }", listOf("viewer"))
        // Not asked to retry, the query fails at once: the status gate shows the network error.
        assertTrue(NetworkClient.execute(clients.apiClient, query).exception is ApolloNetworkException)
        val started = System.nanoTime()
        val answer = async { NetworkClient.resultOf(clients.apiClient.query(query).retryOnError(true).execute()) }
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
