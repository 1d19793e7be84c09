/*
 * Checks the announcements query and the mark-all-read mutation against test servers that are
 * started once for the class and stopped after it. A logged-in client reads the customer's unread
 * count and announcement nodes, then marks them all read. A second client then reads the count
 * again. The order matters: logIn comes before the first read, and the first client is closed
 * before the second is built.
 */
package job24

import app.model.AnnouncementUrlContent
import app.model.GarrerexAnnouncementsData
import app.model.GarrerexAnnouncementsQuery
import app.model.NotificationData
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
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

/** Job 24 (announcements): the customer's announcements through the app's platform client, then all marked read. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    /**
     * Asks for at most ten announcements and unwraps viewer.application.mobileApp.customer. A
     * failed request stops at the null-exception assertion instead of failing later on the cast,
     * and a null customer fails on the !! operator.
     */
    private suspend fun customer(clients: ApiClientProvider) =
        NetworkClient.execute(clients.apiClient, GarrerexAnnouncementsQuery(first = 10)).let {
            assertNull(it.exception)
            (it.data as GarrerexAnnouncementsData).viewer.application.mobileApp.customer!!
        }

    @Test
    fun announcementsAreListedUnreadThenReadAfterMarkingAll() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        val before = customer(clients)
        // The unread count before marking; the same customer is expected to read zero after the
        // mutation.
        assertEquals(3, before.announcementUnreadCount)
        // Newest first: the URL announcement (June 5), the product one, then the text one.
        val nodes = before.announcements.nodes
        // The type names are compared in order, so the casts of nodes[0] and nodes[2] below depend
        // on this order.
        assertEquals(listOf("ShopifyAnnouncementURL", "ShopifyAnnouncementShopifyProduct", "ShopifyAnnouncementText"), nodes.map { it.__typename })
        assertEquals("Store opening hours", (nodes[0].content as AnnouncementUrlContent).title)
        assertEquals("Up to 30% off until the end of the month.", (nodes[2].content as NotificationData).message)

        // Only the absence of an exception is checked here; the mutation's effect is checked
        // through the second client.
        assertNull(NetworkClient.execute(clients.apiClient, UpdateAllShopifyAnnouncementsToAlreadyRead()).exception)
        clients.close()
        // A fresh client, so that the normalized cache does not answer.
        val again = ApiClientProvider(ServerSettings.load())
        assertEquals(0, customer(again).announcementUnreadCount)
        again.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
