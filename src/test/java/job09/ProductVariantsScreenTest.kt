package job09

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.TestServers
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9 from the start: the product page's "select options" opens the first commit's variant list
 * (app.ui6.ProductSelection, app.product.ui2.variantListContent and its ProductVariantItem rows); a variant tapped creates the device's cart and the
 * product page says so, its action opens the cart; the same variant chosen again goes into the same cart.
 */
@RunWith(RobolectricTestRunner::class)
class ProductVariantsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aVariantChosenTwiceIsOneCartWithTwoOfIt() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val handler = ActionHandler(app, NavHostController(app), ApiClientProvider.shared)
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("リネンシャツ")
            compose.tap("Select options")
            compose.tap("White / S")
            compose.waitFor("Added to the cart")
            val cartId = runBlocking { handler.cartId.read() }!!
            // The snackbar stays until its action is taken (it has one): the cart, then back to the product.
            compose.tap("View cart")
            compose.waitFor("小計 ¥6,900")
            Espresso.pressBack()
            compose.tap("Select options")
            compose.tap("White / S")
            compose.waitFor("the variant is added again") {
                runBlocking { NetworkClient.execute(ApiClientProvider.shared.storefrontClient, CartQuery(cartId, CountryCode.JP, LanguageCode.JA)) }
                    .data?.cart?.totalQuantity == 2
            }
            assertEquals(cartId, runBlocking { handler.cartId.read() })
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
