package job21

import app.model.CustomerPointLogsQuery
import app.model.CustomerRankQuery
import app.model.CustomerRef2
import app.model.MobileAppData4
import app.model.ErpAppCustomerPointChangeActivitiesQuery
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.SearchArea
import app.model.mobileApp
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

/** Job 21: the member card's rank and the customer's point history, through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class MemberCardPointsTest {
    @Test
    fun memberCardRankAndPointHistory() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        // 1,190 points earned (used points do not lower a rank): Silver, 1,810 more to Gold; 130 more once pending ones count.
        @Suppress("UNCHECKED_CAST")
        val rank = (NetworkClient.execute(clients.apiClient, CustomerRankQuery()).data as PlatformLevelData<PlatformLevel<MobileAppData4>>)
            .mobileApp.customer!!.rankReflectionTimingImmediate!!
        assertEquals("Silver", rank.currentRankRule.name)
        assertEquals(listOf(1190, 1320, 1810), rank.progressEarnedPoint!!.let { listOf(it.earnedPoint, it.earnedPointIncludingPending, it.earnedPointToNextRank) })

        val result = NetworkClient.execute(clients.apiClient, CustomerPointLogsQuery())
        assertNull(result.exception)
        @Suppress("UNCHECKED_CAST")
        val logs = (result.data as PlatformLevelData<SearchArea>).viewer.value.mobileApp.customer!!
        assertEquals(listOf("Used on order #1002" to -300, "Order #1001" to 690, "Welcome points" to 500),
            logs.pointLogs.nodes.map { it.title to it.point })
        assertEquals(listOf(130), logs.pendingPointLogs.nodes.map { it.point })

        // The same history where the ERP app keeps the points: a pending change is not available yet, a use never is.
        @Suppress("UNCHECKED_CAST")
        val erp = (NetworkClient.execute(clients.apiClient, ErpAppCustomerPointChangeActivitiesQuery()).data
            as PlatformLevelData<PlatformLevel<PlatformLevel<CustomerRef2?>>>).mobileApp.value!!.erpAppPointChangeActivities.nodes.map { it!!.pointChange }
        assertEquals(listOf(130, -300, 690, 500), erp.map { it.delta })
        assertEquals(listOf(false, false, true, true), erp.map { it.availableAt != null })
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
