/*
 * Logs in through the platform client, then checks the shop's coupons by redeem code and order,
 * and the customer's tickets by their expiry flags. It then uses the first ticket twice and the
 * expired one once. The first use must mark the ticket used; the repeat and the expired ticket
 * must come back refused. The server keeps the used state between calls, so the second use depends
 * on the first.
 */
package job22

import app.graphql.schema.UseShopifyMobileAppCouponTicketInput
import app.model.CatalogState
import app.model.CustomerPassTicketsQuery
import app.model.ShopifyMobileAppDiscountCouponsQuery
import app.model.ListState
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.model.UseShopifyMobileAppCouponTicketData
import app.model.UseShopifyMobileAppCouponTicketMutation
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 22: the shop's coupons and the customer's coupon tickets; a ticket is used once, through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class CouponTicketTest {
    @Test
    fun aCouponUsedOnceIsRefusedTheSecondTime() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        // The coupons' redeem codes are the cart's discount codes.
        @Suppress("UNCHECKED_CAST")
        val coupons = (NetworkClient.execute(clients.apiClient, ShopifyMobileAppDiscountCouponsQuery()).data as PlatformLevelData<PlatformLevel<CatalogState>>)
            .mobileApp.discountCoupons.nodes
        // The order is checked too, not only the set of codes.
        assertEquals(listOf("WELCOME10", "SUMMER500"), coupons.map { it.redeemCode })

        val tickets = NetworkClient.execute(clients.apiClient, CustomerPassTicketsQuery())
        assertNull(tickets.exception)
        @Suppress("UNCHECKED_CAST")
        val nodes = (tickets.data as PlatformLevelData<PlatformLevel<PlatformLevel<ListState?>>>).mobileApp.value!!.passTickets.nodes
        // Three tickets, only the third expired: nodes[0] can be used, and nodes[2] is the expired
        // one used below.
        assertEquals(listOf(false, false, true), nodes.map { it.isExpired })

        // Built once, so both executions send the same ticket id.
        val use = UseShopifyMobileAppCouponTicketMutation(UseShopifyMobileAppCouponTicketInput(nodes[0].id))
        val first = NetworkClient.execute(clients.apiClient, use)
        assertNull(first.exception)
        val used = (first.data as UseShopifyMobileAppCouponTicketData).useShopifyMobileAppCouponTicket.couponTicket
        // A successful use marks the ticket unavailable and sets usedAt in the same answer.
        assertFalse(used.isAvailable)
        assertNotNull(used.usedAt)

        val second = NetworkClient.execute(clients.apiClient, use)
        // A refused use comes back as an ApolloGraphQLException in result.exception, not as a
        // throw; the cast fails the test on any other error kind, and only the message's ending is
        // matched.
        assertTrue((second.exception as ApolloGraphQLException).error.message.endsWith("500 yen off has already been used"))
        // An expired ticket is refused too.
        assertNotNull(NetworkClient.execute(clients.apiClient, UseShopifyMobileAppCouponTicketMutation(UseShopifyMobileAppCouponTicketInput(nodes[2].id))).exception)
        // Closed only after every request has finished.
        clients.close()
    }

    companion object {
        /**
         * Started once for the class; the used ticket's state lasts until the servers stop.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
