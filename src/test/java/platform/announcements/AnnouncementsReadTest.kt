package platform.announcements

import app.model.AnnouncementsUpdate
import app.model.UpdateAllShopifyAnnouncementsToAlreadyRead
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.MapMutation
import client.MapQuery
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

/** Platform API, announcements: marking all read through the app's platform client, as a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsReadTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    /** Logs a customer in on the platform the way the app does: a Storefront token, then loginShopifyCustomer. */
    private suspend fun logIn() {
        val token = NetworkClient.execute(clients.storefrontClient, MapMutation("CustomerAccessTokenCreate",
            "mutation CustomerAccessTokenCreate(\$input: CustomerAccessTokenCreateInput!) " +
                "{ customerAccessTokenCreate(input: \$input) { customerAccessToken { accessToken } } }", listOf("customerAccessTokenCreate"),
            mapOf("input" to mapOf("email" to "hanako@example.com", "password" to "hanako-pass1"))))
            .data!!.at("customerAccessTokenCreate", "customerAccessToken", "accessToken") as String
        val customerId = NetworkClient.execute(clients.storefrontClient, MapQuery("Customer",
            "query Customer(\$token: String!) { customer(customerAccessToken: \$token) { id } }", listOf("customer"),
            mapOf("token" to token))).data!!.at("customer", "id") as String
        val login = NetworkClient.execute(clients.apiClient, MapMutation("LoginShopifyCustomer",
            "mutation LoginShopifyCustomer(\$input: LoginShopifyCustomerInput!) " +
                "{ loginShopifyCustomer(input: \$input) { customerWithoutStorefrontAPI { id } } }", listOf("loginShopifyCustomer"),
            mapOf("input" to mapOf("customerAccessToken" to token, "customerShopifyAPIID" to customerId))))
        assertNull(login.exception)
    }

    @Test
    fun markingAllReadLeavesNoneUnread() = runBlocking {
        logIn()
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
