package job21

import app.model.CustomerPointLogs
import app.model.CustomerPointLogsQuery
import app.model.MobileAppCustomer
import app.model.PlatformViewerData
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 21: the customer's point history, through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class PointHistoryTest {
    @Test
    fun pointHistoryListsEarnedAndUsedEntriesNewestFirst() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        val result = NetworkClient.execute(clients.apiClient, CustomerPointLogsQuery())
        assertNull(result.exception)
        @Suppress("UNCHECKED_CAST")
        val logs = (result.data as PlatformViewerData<MobileAppCustomer<CustomerPointLogs>>).mobileApp.customer!!
        assertEquals(listOf("Used on order #1002" to -300, "Order #1001" to 690, "Welcome points" to 500),
            logs.pointLogs.nodes.map { it.title to it.point })
        assertEquals(listOf(130), logs.pendingPointLogs.nodes.map { it.point })
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
