package job11

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.favorite.FavoritePageScaffold
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductMutation
import app.navigation2.FavoriteRoute
import app.storefront3.AccessToken
import app.ui5.AccountSession
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 11: the favourites page asks a guest to log in, and lists a signed-in customer's favourite product by its title. */
@RunWith(RobolectricTestRunner::class)
class FavoritePageScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestIsAskedToLogInAndACustomerSeesTheFavouriteProduct() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        activity.setContent { FavoritePageScaffold(handler, FavoriteRoute(true)) }
        compose.waitFor("ログインするとお気に入りが表示されます")

        runBlocking {
            val token = signIn(handler, "hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken
            assertNull(NetworkClient.execute(clients.apiClient,
                AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput("gid://shopify/Product/8001"))).exception)
            AccountSession.save(activity, token.accessToken)
        }
        compose.waitFor("リネンシャツ")
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
