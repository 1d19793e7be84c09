package job06

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.ListOptions
import app.storefront3.CollectionData
import app.storefront3.PageInfo
import app.storefront3.ProductConnection
import app.storefront3.ProductsQuery
import app.ui.items.ItemSource
import app.ui.list.ProductQueryCondition
import app.ui.list.collectionListContent
import app.ui5.NetworkClient
import client.TestServers
import com.apollographql.apollo.api.Optional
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
import query.Success

/**
 * Job 6: the first commit's collection list (collectionListContent) asks for the next page as soon as the list's end
 * comes into view, and the cache then holds the held products with the next page after them.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionNextPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val query = ProductsQuery("gid://shopify/Collection/6003", Optional.present("PRICE"), Optional.present(true),
        emptyList(), CountryCode.JP, LanguageCode.JA)

    @Test
    fun theListsEndAsksForTheNextPage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val handler = ActionHandler(activity, NavHostController(activity))
        val client = handler.storefrontClient
        val first = runBlocking { NetworkClient.execute(client, query) }.data!!.collection!!
        // Two products held, the page ending at the third one's cursor, and more to come.
        val held = first.copy(products = ProductConnection(first.products.nodes.take(2), PageInfo("cursor:2", true)))
        activity.setContent {
            collectionListContent(Success(CollectionData(held)), handler, PaddingValues(0.dp), ListOptions(true), {},
                remember { SnackbarHostState() }, remember { ItemSource(handler, query, ProductQueryCondition.DEFAULT) },
                remember { mutableStateOf(false) })()
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("￥", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // A product card is as tall as its square image: the list is scrolled to its end (sorts, two products, the next page's row).
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        fun cachedIds() = runBlocking { client.query(query).fetchPolicy(FetchPolicy.CacheOnly).execute() }
            .data?.collection?.products?.nodes?.map { it.id.substringAfterLast('/') }
        compose.waitUntil(10_000) { cachedIds()?.size == 4 }
        assertEquals(listOf("8004", "8005", "8001", "8003"), cachedIds())
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
