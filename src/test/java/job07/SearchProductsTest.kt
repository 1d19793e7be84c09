/*
 * Exercises search against the test servers without any UI. SnapRangeCallback turns a raw slider
 * range into a price filter, and that filter goes into a SearchQuery. The next-page loader
 * searchPageFetch extends a held first page, and the platform's filter query reports the price
 * ceiling the slider uses. The storefront client's normalized cache is read back with CacheOnly to
 * see what the loader wrote, so the cache read must use the same query the loader was given.
 */
package job07

import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.SearchQuery as SearchFiltersQuery
import app.model.PriceBounds
import app.search.state.SearchQuery
import app.search.ui.SnapRangeCallback
import app.search.ui.searchPageFetch
import app.state.ItemHolder
import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7 (search): the app's product search and the platform's search filters, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SearchProductsTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    @Test
    fun aKeywordWithAPriceRangeFindsJustTheMatchingProducts() = runBlocking {
        // The price slider (steps of 100 yen up to the dearest product) set to about 4,960 to 10,040 yen snaps to
        // 5,000 to 10,000. Of the products whose text holds "garrerex" (all five), the linen shirt (6,900) and the
        // denim pants (9,900) cost that.
        var condition = ProductQueryCondition.DEFAULT
        // The callback builds a new condition from its last argument and the snapped range and
        // passes it to the lambda. Assigning it to condition lets the assertion below read what
        // the page would keep.
        SnapRangeCallback(100f, PriceBounds("JPY", 29800f), { condition = it }, condition).invoke(4960f..10040f)
        assertEquals(listOf(PriceRangeFilter("JPY", 5000f, 10000f)), condition.filters)
        // A page size of 20 with no cursor (Optional.Absent) asks for the first page.
        // toRequestFilters turns the snapped price filter into the query's filter list.
        val query = SearchQuery("-Garrerex:DisableFromSearchResults garrerex", 20, Optional.Absent,
            condition.toRequestFilters(), CountryCode.JP, LanguageCode.JA)
        val result = NetworkClient.execute(clients.storefrontClient, query)
        assertNull(result.exception)
        assertEquals(listOf("リネンシャツ", "デニムパンツ"), result.data!!.search.edges.map { it.node.title })
    }

    @Test
    fun theNextPageOfResultsFollowsTheFirst() = runBlocking {
        val client = clients.storefrontClient
        // A page size of 2 makes the first page hold only 8001 and 8002, so a single next-page
        // fetch shows the loader's effect.
        val query = SearchQuery("garrerex", 2, Optional.Absent, emptyList(), CountryCode.JP, LanguageCode.JA)
        val first = NetworkClient.execute(client, query).data!!
        val handler = ActionHandler(ApplicationProvider.getApplicationContext(),
            NavHostController(ApplicationProvider.getApplicationContext()), clients)
        // The cache is read right after this returns, so by then the loader has written the held
        // edges followed by the next two.
        searchPageFetch(query, ItemHolder(first), handler)

        val cached = client.query(query).fetchPolicy(FetchPolicy.CacheOnly).execute().data!!.search
        assertEquals(listOf("8001", "8002", "8003", "8004"), cached.edges.map { it.node.id.substringAfterLast('/') })
        // Four of the five matches are held, so one page still remains.
        assertEquals(true, cached.pageInfo.hasNextPage)
    }

    @Test
    fun thePlatformOffersAPriceRangeUpToTheDearestProduct() = runBlocking {
        val result = NetworkClient.execute(clients.apiClient, SearchFiltersQuery())
        assertNull(result.exception)
        val filters = result.data!!.viewer.application.mobileApp.searchProductFilters.nodes
        // single fails unless exactly one PRICE_RANGE filter is offered. Its maxPrice of 29800 is
        // the upper bound given to SnapRangeCallback above.
        assertEquals(29800, filters.single { it.type == "PRICE_RANGE" }.maxPrice)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
