/*
 * Renders the favourites page and a product page directly into a Robolectric activity with
 * setContent, and switches screens by replacing the content. It checks the page text before and
 * after signing in and tapping the heart. One handler and its client provider serve every screen,
 * and the session token is saved to the activity between the guest view and the customer view.
 * Whether the heart took effect is read from the server, and then the favourites page is shown
 * once more to find the product's title.
 */
package job11

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.favorite.FavoritePageScaffold
import app.graphql.FavoriteProductsQuery
import app.navigation2.FavoriteRoute
import app.storefront3.AccessToken
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.navigation2.ProvideLinkSource
import app.product.ProductCartScreen
import app.storefront2.ShopifyApiId
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.waitFor
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: the favourites page asks a guest to log in; a signed-in customer's tap on a product page's heart makes it a
 * favourite, which the favourites page, seen empty before, then lists by its title.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritePageScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestIsAskedToLogInAndACustomersHeartAddsTheProductToTheFavourites() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // The first render happens with no saved session, so the page shows its login prompt.
        activity.setContent { FavoritePageScaffold(handler, FavoriteRoute(true)) }
        compose.waitFor("ログインするとお気に入りが表示されます")

        runBlocking {
            val token = signIn(handler, "hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken
            // The renders that follow expect this saved access token.
            AccountSession.save(activity, token.accessToken)
        }
        // The same page, rendered after the token is saved, now shows its empty state instead of
        // the login prompt.
        activity.setContent { FavoritePageScaffold(handler, FavoriteRoute(true)) }
        compose.waitFor("No favourite Products yet.")
        // ProvideLinkSource wraps the product page with the handler, as the page is shown here
        // outside the app's navigation.
        activity.setContent { ProvideLinkSource(handler) { ProductCartScreen(handler, ShopifyApiId("gid://shopify/Product/8001")) } }
        compose.waitFor("リネンシャツ")
        compose.onNodeWithContentDescription("お気に入り").performClick()
        // Asked past the clients' cache, which the favourites page below reads.
        fun favorites() = runBlocking {
            // If any step of the path is null, or there is no customer, the result is an empty
            // list, so the wait below keeps polling instead of failing.
            clients.apiClient.query(FavoriteProductsQuery(first = Optional.present(20))).fetchPolicy(FetchPolicy.NetworkOnly)
                .doNotStore(true).execute().data?.viewer?.application?.mobileApp?.customer?.favoriteProducts?.nodes.orEmpty()
        }
        // Polls the server for up to 10,000 ms until the favourite shows up.
        compose.waitUntil(10_000) { favorites().isNotEmpty() }
        // Exactly one favourite, the product whose heart was tapped.
        assertEquals(listOf("gid://shopify/Product/8001"), favorites().map { it.shopifyAPIID })

        activity.setContent { FavoritePageScaffold(handler, FavoriteRoute(true)) }
        compose.waitFor("リネンシャツ")
        // Destroys the activity and closes the provider, both owned by this test; the servers stay
        // up for the class.
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
