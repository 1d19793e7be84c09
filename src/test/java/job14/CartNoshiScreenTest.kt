package job14

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.queries.CartNoshiQuery
import app.query.CartNoteQuery
import app.navigation2.CartRoute
import app.ui5.ActionBarView
import app.ui5.CartNoshiScreen
import app.ui5.Content
import app.ui5.ProductFavoriteSettingAdapter
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import client.waitFor
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14 (receipt, noshi and note on the cart): the receipt page saves its fields and the noshi page the noshi as the cart's attributes, each keeping the other's; the note page its note; the cart page's option rows then show them. */
@RunWith(RobolectricTestRunner::class)
class CartNoshiScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theNoshiIsTheCartsAttributesAndTheNoteItsNote() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val cartId = runBlocking { handler.createCart("gid://shopify/ProductVariant/9001") }
        fun attributes() = runBlocking {
            clients.storefrontClient.query(CartNoshiQuery(cartId, CountryCode.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        }.data!!.cart!!.attributes.associate { it.key to it.value }
        // The receipt page (the first commit's ReceiptScaffoldLambda / ReceiptScreenLambda kind 1) saves its three fields.
        activity.setContent { ProductFavoriteSettingAdapter.ProductFavoriteSettingScreen(handler) }
        compose.waitFor("宛名")
        compose.onNodeWithText("宛名").performTextInput("Garrerex Inc.")
        compose.onNodeWithText("但し書き").performTextInput("お品代として")
        compose.onNodeWithText("メールアドレス").performTextInput("shop@example.com")
        compose.onNodeWithText("保存する").performClick()
        compose.waitFor("the saved receipt") { attributes().containsKey("receipt_name") }
        val receipt = mapOf("receipt_name" to "Garrerex Inc.", "receipt_for" to "お品代として", "receipt_email" to "shop@example.com")
        assertEquals(receipt, attributes())

        activity.setContent { CartNoshiScreen.showCartNoshi(handler) }

        // The noshi page (the first commit's ComposeScreenLambda kind 2): its text field, saved as the "noshi" attribute.
        compose.waitFor("のし")
        compose.onNodeWithText("のし").performTextInput("御祝")
        compose.onNodeWithText("保存する").performClick()
        compose.waitFor("the saved noshi") { attributes().containsKey("noshi") }
        assertEquals(receipt + ("noshi" to "御祝"), attributes())

        activity.setContent { with(handler) { Content() } }
        compose.waitFor("ご要望・備考")
        compose.onNodeWithText("ご要望・備考").performTextInput("午前中に届けてください")
        compose.onNodeWithText("保存する").performClick()
        compose.waitFor("保存しました")
        // Opened again, the note page shows the note it saved.
        activity.setContent {}
        compose.waitForIdle()
        activity.setContent { with(handler) { Content() } }
        compose.waitFor("午前中に届けてください")
        val note = runBlocking {
            clients.storefrontClient.query(CartNoteQuery(cartId, CountryCode.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        }.data!!.cart!!.note
        assertEquals("午前中に届けてください", note)
        // The cart page's option rows (the first commit's CartAddOptionContentLambda) show what was saved: the note as
        // typed, the receipt and the noshi saved.
        activity.setContent { ActionBarView.renderCart(handler, CartRoute(true)) }
        compose.waitFor("小計 ¥6,900")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("午前中に届けてください"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Receipt"))
        compose.waitFor("Saved")
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
