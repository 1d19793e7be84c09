/*
 * Checks, through one network query per product, that the product page container reports a raffle
 * for one product and none for another. Each lookup runs the container query on the API client,
 * casts the data to ViewerRoot and walks down to the mobile app's product.
 */
package job08

import app.model.GarrerexProductPageContainerQuery
import app.model.ViewerRoot
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8, data side: the product page container tells a raffle product from a plain one. */
@RunWith(RobolectricTestRunner::class)
class ProductPageContainerTest {
    @Test
    fun theContainerGivesTheProductsRaffle() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        // The lookup blocks on its own coroutine so it can be called as a plain function. A null
        // or differently typed result fails the cast and ends the test.
        val product = { gid: String ->
            runBlocking { (NetworkClient.execute(clients.apiClient, GarrerexProductPageContainerQuery(gid)).data as ViewerRoot) }
                .viewer.application.mobileApp.product
        }
        val belt = product("gid://shopify/Product/8005")
        // One Triple comparison reports all three fields in a single failure message.
        assertEquals(Triple("ShopifyProduct-8005", true, "ShopifyProductRaffle-8005"), Triple(belt.id, belt.isSupported, belt.raffle?.id))
        assertNull(belt.productRaffleCheckoutBefore)
        assertNull(product("gid://shopify/Product/8001").raffle)
        clients.close()
    }

    companion object {
        /**
         * The servers start once for the class, before either lookup, and stop after it.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
