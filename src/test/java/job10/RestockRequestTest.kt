/*
 * Tests restock notification requests in two ways. Directly, a request for one sold-out variant is
 * created and then deleted through the API client, and the product's requested flag is checked
 * after each step. Through the app, tapping that variant in the variant list records a request on
 * the platform server. Both tests log in on the test's provider before any request.
 */
package job10

import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import app.model.MobileAppProductRestockPushNotificationRequestCreateMutation
import app.model.MobileAppProductRestockPushNotificationRequestDeleteMutation
import app.model.ProductRestockRequestData
import app.model.RestockDeleteData
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui5.NetworkClient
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
import org.robolectric.RobolectricTestRunner
import platform.logIn
import com.garrerex.android.components.MainActivity
import server.StubServers

/**
 * Job 10 (back in stock): the app's restock request mutations through its platform client, against the stand-in; from
 * the start, the first commit's variant list asks for a sold-out variant of a product tagged for restock.
 */
@RunWith(RobolectricTestRunner::class)
class RestockRequestTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * JUnit makes a fresh instance for each test, so each test logs in on its own provider and
     * closes it at the end.
     */
    private val clients = ApiClientProvider(ServerSettings.load())
    // The stand-in's Linen Shirt, White / M: sold out.
    private val product = "gid://shopify/Product/8001"
    private val variant = "gid://shopify/ProductVariant/9002"

    @Test
    fun aRequestCreatedForASoldOutVariantIsThenDeleted() = runBlocking {
        logIn(clients)
        // The variant id is passed twice: once inside the input and once more as a separate
        // argument of the mutation.
        val created = NetworkClient.execute(clients.apiClient, MobileAppProductRestockPushNotificationRequestCreateMutation(
            MobileAppProductRestockPushNotificationRequestCreateInput(product, variant), variant))
        assertNull(created.exception)
        val requested = (created.data as ProductRestockRequestData).request.productWithoutStorefrontAPI
        // The product comes back under the platform's own id form rather than the gid that was
        // sent.
        assertEquals("ShopifyProduct-8001", requested.id)
        assertTrue(requested.isProductRestockPushNotificationRequested)

        val deleted = NetworkClient.execute(clients.apiClient, MobileAppProductRestockPushNotificationRequestDeleteMutation(
            MobileAppProductRestockPushNotificationRequestDeleteInput(product, variant), variant))
        assertNull(deleted.exception)
        // After the delete, the same flag reads false, so create and delete are checked as a pair
        // on one product.
        assertFalse((deleted.data as RestockDeleteData).mobileAppProductRestockPushNotificationRequestDelete
            .productWithoutStorefrontAPI.isProductRestockPushNotificationRequested)
        clients.close()
    }

    @Test
    fun aSoldOutVariantOfARestockProductIsAskedForFromTheVariantList() {
        // The login blocks and finishes before the activity is launched.
        runBlocking { logIn(clients) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("リネンシャツ")
            // Opens the linen shirt's variant list from its product page by the button's text.
            compose.tap("Select options")
            // The first commit's row says so for a sold-out variant of a product tagged for restock, and stays tappable.
            compose.waitFor("Sold out: we can tell you when it is back")
            compose.tap("White / M")
            // Waits for the Japanese confirmation text that follows the tap.
            compose.waitFor("入荷したらお知らせします")
        }
        // Reads the requests recorded by the running platform server. A pair whose second element
        // is the variant id shows the tap reached the server.
        assertTrue(StubServers.platform!!.restockRequests.any { it.second == variant })
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
