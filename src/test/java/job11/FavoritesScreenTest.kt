package job11

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.favorite.FavoriteContent
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductMutation
import app.navigation2.FavoriteRoute
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 11: the favourites screen (FavoriteRoute) lists the signed-in customer's favourite products as the shop shows them. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theFavouritesScreenShowsTheCustomersFavouriteProduct() {
        val clients = ApiClientProvider(ServerSettings.load())
        runBlocking {
            logIn(clients)
            NetworkClient.execute(clients.apiClient, AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput("gid://shopify/Product/8004")))
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { with(ActionHandler(activity, rememberNavController(), clients)) { FavoriteContent(FavoriteRoute(false)) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("ウールコート", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
