package job10

import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import app.model.MobileAppProductRestockPushNotificationRequestCreateMutation
import app.model.MobileAppProductRestockPushNotificationRequestDeleteMutation
import app.model.ProductRestockRequestData
import app.model.RestockDeleteData
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.navigation2.ProductVariantsArgs
import app.ui5.NetworkClient
import app.ui6.ProductVariantsContent
import client.tap
import client.waitFor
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn

/**
 * Job 10 (back in stock): the app's restock request mutations through its platform client, against the stand-in; the
 * variant page asks for a sold-out variant of a product tagged for restock.
 */
@RunWith(RobolectricTestRunner::class)
class RestockRequestTest {
    @get:Rule val compose = createEmptyComposeRule()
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

    @Test
    fun theVariantPageAsksForASoldOutVariantOfARestockProduct() {
        runBlocking { logIn(clients) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { with(handler) { ProductVariantsContent(ProductVariantsArgs(product)) } }
        compose.tap("入荷通知を受け取る")
        compose.waitFor("入荷したらお知らせします")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
