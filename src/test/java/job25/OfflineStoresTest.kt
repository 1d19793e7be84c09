/*
 * Exercises the offline-store queries and the favourite mutation through one client. It lists the
 * brands, then the areas of one brand and of all brands, then the stores of a brand in an area,
 * one store's details, and finally marks that store as a favourite. Each step takes ids from the
 * previous step's result, so the asserted order of brands decides which brand brands[0] and
 * brands[1] refer to. All the reads run before logIn; only the favourite mutation runs after it.
 */
package job25

import app.graphql.schema.AddShopifyCustomerFavoriteOfflineStoreInput
import app.model.AddCustomerFavoriteOfflineStoreData
import app.model.AddCustomerFavoriteOfflineStoreMutation
import app.model.Areas
import app.model.MobileAppHolder3
import app.model.OfflineStoreAreasQuery
import app.model.OfflineStoreDetailData
import app.model.OfflineStoreDetailQuery
import app.model.OfflineStoreServiceBrandsQuery
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductNodes
import app.model.StoresForLocationQuery
import app.model.addonField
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn

/** Job 25 (offline stores): brands, areas, the stores of a brand and an area, one store, a favourite, through the app's platform client. */
@RunWith(RobolectricTestRunner::class)
class OfflineStoresTest {
    /**
     * Unwraps a query whose data nests three PlatformLevel layers inside PlatformLevelData, and
     * addonField returns the innermost value. The cast is unchecked, so a wrong T is not caught
     * here and fails only where the caller first uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> addon(clients: ApiClientProvider, query: P4.M_2) = NetworkClient.execute(clients.apiClient, query).let {
        assertNull(it.exception)
        (it.data as PlatformLevelData<PlatformLevel<PlatformLevel<PlatformLevel<T>>>>).addonField
    }

    /**
     * Each filter is sent as Present only when it is non-null, so a null brand or area leaves that
     * argument out of the request. The exception is not asserted here, so a failed request shows
     * up as a failure on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun stores(clients: ApiClientProvider, brand: String?, area: String?) =
        (NetworkClient.execute(clients.apiClient, StoresForLocationQuery(Optional.presentIfNotNull(brand), Optional.presentIfNotNull(area)))
            .data as PlatformLevelData<MobileAppHolder3>).viewer.value.mobileApp.offlineStoreManagementAddon.offlineStores.nodes

    @Test
    fun storesOfABrandAndAreaThenOneStoreAndAFavourite() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val brands = addon<ProductNodes>(clients, OfflineStoreServiceBrandsQuery()).nodes
        assertEquals(listOf("Garrerex", "Garrerex Goods"), brands.map { it.name })
        // Garrerex Goods sells only in Tokyo; Garrerex's Tokyo store is Shibuya.
        assertEquals(listOf("Tokyo"), addon<Areas>(clients, OfflineStoreAreasQuery(Optional.Present(brands[1].id))).nodes.map { it.name })
        // Absent leaves out the brand filter, so every area is listed, and the Tokyo area is then
        // picked by name; first fails if there is no Tokyo area.
        val tokyo = addon<Areas>(clients, OfflineStoreAreasQuery(Optional.Absent)).nodes.first { it.name == "Tokyo" }
        // single fails the test unless exactly one store matches brands[0] (Garrerex) in Tokyo.
        val shibuya = stores(clients, brands[0].id, tokyo.id).single()
        assertEquals("Garrerex Shibuya", shibuya.name)

        // The store's id comes from the stores query; node!! fails the test if nothing is found
        // for that id.
        val store = (NetworkClient.execute(clients.apiClient, OfflineStoreDetailQuery(shibuya.id)).data as OfflineStoreDetailData).node!!
        assertEquals("+81312345000", store.phone)
        // Only the URL's scheme and host prefix are checked, not its query part.
        assertTrue(store.googleMapURL.toString().startsWith("https://maps.google.com/"))
        assertEquals(listOf("Garrerex", "Garrerex Goods"), store.brands.nodes.map { it.name })

        // The favourite mutation acts for the logged-in customer, so logIn is placed after the
        // reads that need no customer.
        logIn(clients)
        val added = NetworkClient.execute(clients.apiClient, AddCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput(shibuya.id)))
        // The returned store must now report isFavorite, and a null payload fails on the !!
        // operator.
        assertTrue((added.data as AddCustomerFavoriteOfflineStoreData).addShopifyCustomerFavoriteOfflineStore!!.offlineStore.isFavorite)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
