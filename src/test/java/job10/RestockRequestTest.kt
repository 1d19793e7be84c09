package job10

import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import app.model.MobileAppProductRestockPushNotificationRequestCreateMutation
import app.model.MobileAppProductRestockPushNotificationRequestDeleteMutation
import app.model.ProductRestockRequestData
import app.model.RestockDeleteData
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 10 (back in stock): the app's restock request mutations through its platform client, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RestockRequestTest {
    private val clients = ApiClientProvider(ServerSettings.load())
    // The stand-in's Linen Shirt, White / M: sold out.
    private val product = "gid://shopify/Product/8001"
    private val variant = "gid://shopify/ProductVariant/9002"

    @Test
    fun aRequestCreatedForASoldOutVariantIsThenDeleted() = runBlocking {
        logIn(clients)
        val created = NetworkClient.execute(clients.apiClient, MobileAppProductRestockPushNotificationRequestCreateMutation(
            MobileAppProductRestockPushNotificationRequestCreateInput(product, variant), variant))
        assertNull(created.exception)
        val requested = (created.data as ProductRestockRequestData).request.productWithoutStorefrontAPI
        assertEquals("ShopifyProduct-8001", requested.id)
        assertTrue(requested.isProductRestockPushNotificationRequested)

        val deleted = NetworkClient.execute(clients.apiClient, MobileAppProductRestockPushNotificationRequestDeleteMutation(
            MobileAppProductRestockPushNotificationRequestDeleteInput(product, variant), variant))
        assertNull(deleted.exception)
        assertFalse((deleted.data as RestockDeleteData).mobileAppProductRestockPushNotificationRequestDelete
            .productWithoutStorefrontAPI.isProductRestockPushNotificationRequested)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
