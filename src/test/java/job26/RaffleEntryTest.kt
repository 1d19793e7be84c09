/*
 * Walks one raffle through the platform API as a logged-in customer. It reads the product's
 * raffle, registers for its open push, enters the raffle with a variant, checks that a second
 * entry is refused, reads the entry back, and finally ties a Storefront cart to the raffle. The
 * raffle id read in the first step goes into every later request, and the same variant id is used
 * for the entry and for the cart line. The platform client and the Storefront client both come
 * from one ApiClientProvider, which is closed at the end.
 */
package job26

import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import app.graphql.schema.RegisterShopifyRaffleOpenPushNotificationInput
import app.graphql.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.ApplyShopifyProductRaffleMutation
import app.model.CartToApplyCreateData
import app.model.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductRaffleEntryData
import app.model.ProductRaffleEntryQuery
import app.model.ProductRaffleHolderQuery
import app.model.RaffleHolder
import app.model.RegisterShopifyRaffleOpenPushNotificationMutation
import app.model.RegisterShopifyRaffleOpenPushNotificationRequest
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloGraphQLException
import graphql.EnterRaffleMutation
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.logIn
import schema.CartInput
import schema.CartLineInput

/** Job 26 (raffles): a product's open raffle (a push asked for), entered once with a variant (a second entry is refused), the entry read back; a cart tied to it for paying first. */
@RunWith(RobolectricTestRunner::class)
class RaffleEntryTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aRaffleIsEnteredOnceAndTheEntryReadBack() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        logIn(clients)
        // The data nests three PlatformLevel layers under viewer, and each one is unwrapped with
        // value; the cast is unchecked.
        val product = (NetworkClient.execute(clients.apiClient, ProductRaffleHolderQuery("gid://shopify/Product/8005")).data
            as PlatformLevelData<PlatformLevel<PlatformLevel<RaffleHolder>>>).viewer.value.value.value
        // The product must carry a raffle; if it does not, the !! operator fails the test here.
        val raffle = product.raffle!!
        // Requires the raffle to be open at the host clock's current time; the closed range
        // includes both ends.
        assertTrue(Clock.System.now() in raffle.openDate..raffle.closeDate)
        // Only the returned registration flag is checked; no push delivery is observed.
        val push = NetworkClient.execute(clients.apiClient, RegisterShopifyRaffleOpenPushNotificationRequest(RegisterShopifyRaffleOpenPushNotificationInput(raffle.id)))
        assertTrue((push.data as RegisterShopifyRaffleOpenPushNotificationMutation).registerShopifyRaffleOpenPushNotification.productRaffle.isRegisteredOpenPushNotification)

        val variant = "gid://shopify/ProductVariant/9041"
        val enter = EnterRaffleMutation(ApplyShopifyProductRaffleByShopifyAPIIDInput(raffle.id, variant))
        // The same mutation object is run twice, and this first run must succeed.
        val entered = NetworkClient.execute(clients.apiClient, enter)
        assertNull(entered.exception)
        val applied = (entered.data as ApplyShopifyProductRaffleMutation).applyShopifyProductRaffleByShopifyAPIID.productRaffle
        assertTrue(applied.isApplied)
        // The applicant must record the variant that was sent in.
        assertEquals(variant, applied.applicant!!.productVariantShopifyAPIID)
        // The second run must fail with a GraphQL error. If the exception is of another type, or
        // there is none, the cast throws and the test fails.
        val refused = NetworkClient.execute(clients.apiClient, enter).exception as ApolloGraphQLException
        // extensions is nullable, so a missing map gives null, which is not equal to the expected
        // code.
        assertEquals("ALREADY_APPLIED", refused.error.extensions?.get("code"))

        // The entry is read back by the raffle id, in a separate query from the mutation's
        // payload.
        val state = (NetworkClient.execute(clients.apiClient, ProductRaffleEntryQuery(raffle.id)).data as ProductRaffleEntryData).productRaffle!!
        assertTrue(state.isOpen && state.isApplied)
        // The applicant must exist and its waitingResult must be non-null while the raffle stays
        // open.
        assertNotNull(state.applicant!!.waitingResult)

        // Paying first goes through a Storefront cart tied to the raffle (its checkout is the stand-in's, never paid).
        val cart = (NetworkClient.execute(clients.storefrontClient, CartCreateMutation(CartInput(lines = Optional.Present(listOf(
            CartLineInput(quantity = Optional.Present(1), merchandiseId = variant)))), CountryCode.JP, LanguageCode.JA)).data as CartCreatePayload).payload!!.cart!!
        // The cart is created with one line of quantity one for the entered variant, with JP and
        // JA as its country and language. Its id is then sent to the platform together with the
        // raffle id.
        val tied = NetworkClient.execute(clients.apiClient, MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation(
            MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(cart.id, raffle.id))).data as CartToApplyCreateData
        // The returned cartToApply must have the Storefront cart's id, which shows that the tie
        // was made to that cart.
        assertEquals(cart.id, tied.mobileAppProductRaffleCheckoutBeforeCartToApplyCreate.cartToApply!!.id)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
