package job15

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StubServers
import schema.CartInput
import schema.CartLineInput

/** Job 15 (check out): the cart page opens the checkout sheet; closing it unpaid keeps the cart, a paid order empties it. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        fun shown() = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        while (!shown() && System.currentTimeMillis() < deadline) { compose.waitForIdle(); Thread.sleep(20) }
        assertTrue(text, shown())
    }

    @Test
    fun onlyAPaidCheckoutEmptiesTheCart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val cartId = runBlocking {
            val created = NetworkClient.execute(clients.storefrontClient, CartCreateMutation(CartInput(lines = Optional.Present(listOf(
                CartLineInput(quantity = Optional.Present(1), merchandiseId = "gid://shopify/ProductVariant/9001")))),
                CountryCode.JP, LanguageCode.JA))
            (created.data as CartCreatePayload).payload!!.cart!!.id.also { handler.cartId.save(it) }
        }
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }

        waitFor("小計 ¥6,900")
        compose.onNodeWithText("購入手続きへ").performClick()
        compose.waitForIdle()
        ShadowDialog.getLatestDialog().dismiss()
        waitFor("購入手続きは完了していません")
        assertEquals(cartId, runBlocking { handler.cartId.read() })

        StubServers.storefront!!.markPaid(cartId)
        compose.onNodeWithText("購入手続きへ").performClick()
        compose.waitForIdle()
        ShadowDialog.getLatestDialog().dismiss()
        waitFor("ご注文ありがとうございました")
        waitFor("カートに商品がありません")
        assertNull(runBlocking { handler.cartId.read() })
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
