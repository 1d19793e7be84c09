package job20

import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 20: the my page as a logged-in customer sees it, through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class MyPageQueryTest {
    @Test
    fun myPageGivesTheCustomersPointsRankAndMenuActions() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        val result = NetworkClient.execute(clients.apiClient, GarrerexMyPageQuery())
        assertNull(result.exception)
        @Suppress("UNCHECKED_CAST")
        val page = (result.data as PlatformLevelData<PlatformLevel<MyPageMobileApp>>).mobileApp
        val customer = page.customer!!
        // 500 + 690 earned, 300 used; the 130 of a pending log do not count yet. 1,190 earned in all: Silver, Gold at 3,000.
        assertEquals(890, customer.approvedPoint)
        assertEquals("Silver", customer.currentRankRule.name)
        assertEquals(1810, customer.erpAppCustomerRank!!.earnedPointToRankUp)
        assertTrue(page.addon!!.isTicketInstalled)
        // myPageCustomerActions(first: 6): the seventh action is not asked for.
        assertEquals(listOf("Profile", "Addresses", "Coupons", "Announcements", "Order history", "FAQ"),
            page.myPageCustomerActions.nodes.map { it.titleEnglish })
        assertEquals("http://127.0.0.1:18081/pages/faq", page.myPageCustomerActions.nodes.last().url.toString())
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
