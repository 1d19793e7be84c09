package job13

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.cart.ui.LoadCartSuspend
import app.cart.ui.loadDiscountCode
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartV2
import app.storefront3.DiscountCode
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.createCart
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 (a discount code on the cart) through the first commit's RequestFetcher: the platform's discount code is
 * fetched and applied to the Storefront stand-in's cart, which refuses a code below its minimum subtotal.
 */
@RunWith(RobolectricTestRunner::class)
class CartDiscountCodeTest {
    @Test
    fun thePlatformsCodeIsAppliedAndACodeBelowItsMinimumIsRefused() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // One 2,900-yen variant: WELCOME10 (the platform's first code) has no minimum, SUMMER500 (its second) needs 5,000 yen.
        val cartId = handler.createCart("gid://shopify/ProductVariant/9021")

        val applied = LoadCartSuspend(handler, cartId, CountryCode.JP, LanguageCode.JA, 1).invoke().getOrThrow() as CartV2
        assertEquals(listOf(DiscountCode(applicable = true, code = "WELCOME10")), applied.discountCodes)
        val refused = handler.loadDiscountCode(cartId, CountryCode.JP, LanguageCode.JA, 2, 1).getOrThrow()!!
        assertEquals(listOf(DiscountCode(applicable = false, code = "SUMMER500")), refused.discountCodes)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
