package platform.announcements

import app.model.AnnouncementsUpdate
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.MapQuery
import client.ServerSettings
import platform.logIn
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

/** Platform API, announcements: marking all read through the app's platform client, as a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsReadTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun markingAllReadLeavesNoneUnread() = runBlocking {
        logIn(clients)
        val before = NetworkClient.execute(clients.apiClient, MapQuery("Unread",
            "query Unread { viewer { application { mobileApp { customerWithoutStorefrontAPI { announcementUnreadCount } } } } }", listOf("viewer")))
        assertTrue(before.data!!.at("viewer", "application", "mobileApp", "customerWithoutStorefrontAPI", "announcementUnreadCount") as Int > 0)

        val result = NetworkClient.execute(clients.apiClient, UpdateAllShopifyAnnouncementsToAlreadyRead())
        assertNull(result.exception)
        val customer = (result.data as AnnouncementsUpdate).updateAllShopifyAnnouncementsToAlreadyRead.customer
        assertEquals(0, customer.announcementUnreadCount)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
