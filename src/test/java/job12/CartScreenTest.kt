package job12

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.navigation2.CartRoute
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.ui5.ActionBarView
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import schema.CartInput
import schema.CartLineInput

/** Job 12 (the cart): the cart page shows the device's cart; its + and 削除 change the line and the subtotal. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        fun shown() = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        while (!shown() && System.currentTimeMillis() < deadline) { compose.waitForIdle(); Thread.sleep(20) }
        assertTrue(text, shown())
    }

    @Test
    fun plusDoublesTheSubtotalAndRemovingEmptiesTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        runBlocking {
            val created = NetworkClient.execute(clients.storefrontClient, CartCreateMutation(CartInput(lines = Optional.Present(listOf(
                CartLineInput(quantity = Optional.Present(1), merchandiseId = "gid://shopify/ProductVariant/9001")))),
                CountryCode.JP, LanguageCode.JA))
            handler.cartId.save((created.data as CartCreatePayload).payload!!.cart!!.id)
        }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        waitFor("小計 ¥6,900")
        compose.onNodeWithText("+").performClick()
        waitFor("小計 ¥13,800")
        compose.onNodeWithText("削除").performClick()
        waitFor("カートに商品がありません")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
