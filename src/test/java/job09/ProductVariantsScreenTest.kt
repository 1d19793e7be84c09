package job09

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.navigation2.ProductVariantsArgs
import app.storefront3.CartQuery
import app.ui5.NetworkClient
import app.ui6.ProductVariantsContent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.shown
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 9 (pick a variant, add it to the cart): the variant page creates the device's cart, then adds to the same cart. */
@RunWith(RobolectricTestRunner::class)
class ProductVariantsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aVariantTappedTwiceIsOneCartWithTwoOfIt() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { with(handler) { ProductVariantsContent(ProductVariantsArgs("gid://shopify/Product/8003")) } }

        compose.waitFor("the variant is listed") { compose.shown("¥2,900") }
        compose.onNodeWithText("カートに入れる").performClick()
        // The page offers the cart once the add and the cart id's save are done; reading the store while it writes
        // its file for the first time can race (DataStore 1.1's unlocked read).
        compose.waitFor("the cart is made") { compose.shown("カートを見る") }
        val cartId = runBlocking { handler.cartId.read() }!!
        compose.onNodeWithText("カートに入れる").performClick()
        compose.waitFor("the variant is added again") {
            runBlocking { NetworkClient.execute(clients.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA)) }
                .data?.cart?.totalQuantity == 2
        }
        assertEquals(cartId, runBlocking { handler.cartId.read() })
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
