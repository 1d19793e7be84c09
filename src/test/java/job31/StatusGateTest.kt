package job31

import app.graphql.schema.ErrorCode
import app.graphql.schema.Mode
import app.model.GarrerexAppQuery
import app.model.MobileAppViewerData
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 31: the app config through the app's platform client; while the platform is in maintenance its answer is the
 * GraphQL error whose `extensions.code` the app's status gate (StatusScreens.showServerStatus) reads as UNDER_MAINTENANCE.
 */
@RunWith(RobolectricTestRunner::class)
class StatusGateTest {
    @Test
    fun maintenanceIsReadFromTheErrorCodeAndANormalAnswerHasNone() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        StubServers.platform!!.gate = "UNDER_MAINTENANCE"
        val closed = NetworkClient.execute(clients.apiClient, GarrerexAppQuery())
        StubServers.platform!!.gate = null
        // As showServerStatus reads it: the error's "code" extension, matched to an ErrorCode by its raw value.
        val raw = (closed.exception as ApolloGraphQLException).error.extensions?.get("code").toString()
        assertEquals(ErrorCode.UNDER_MAINTENANCE, ErrorCode.values().firstOrNull { it.rawValue == raw } ?: ErrorCode.UNKNOWN__)

        val open = NetworkClient.execute(clients.apiClient, GarrerexAppQuery())
        assertNull(open.exception)
        assertEquals(Mode.PRODUCTION, (open.data as MobileAppViewerData).viewer.application.mobileApp.mode)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
