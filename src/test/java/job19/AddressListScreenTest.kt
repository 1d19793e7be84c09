/*
 * Signs a customer in, saves the token, and renders the address list straight into an activity,
 * without a NavHost. customer() re-runs a NetworkOnly query on each call, so every wait checks the
 * server's current state, not a cached copy. One address is made the default and another deleted.
 * The server must then hold only the first, and the screen must drop the deleted line.
 */
package job19

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.AccessToken
import app.storefront3.CustomerAddressQuery
import app.ui5.AccountSession
import app.ui6.CustomerAddressScreen
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.tap
import client.shown
import client.waitFor
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 19 (the address list, ComposableDestinations 26): a tapped address is made the default, another one deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressListScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTappedAddressIsMadeTheDefaultAnotherDeleted() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        // One handler serves both the sign-in and the screen, so both share the same clients.
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val token = runBlocking {
            (signIn(handler, "taro@example.com", "taro-pass1").getOrThrow() as AccessToken).accessToken.also { AccountSession.save(activity, it) }
        }
        // A lambda, so each call sends a new query; the non-null assertions fail the wait if the
        // customer cannot be read.
        val customer = { runBlocking { clients.storefrontClient.query(CustomerAddressQuery(token, CountryCode.JP, LanguageCode.JA))
            .fetchPolicy(FetchPolicy.NetworkOnly).execute() }.data!!.customer!! }
        // single throws unless exactly one address contains that street, so the captured id is
        // unambiguous.
        val sakae = customer().addresses.nodes.single { "7-8 Sakae" in it.formatted }.id
        activity.setContent { with(handler) { CustomerAddressScreen() } }

        // Tapping the address, then the menu entry, sets it; the wait compares ids, not text.
        compose.tap("7-8 Sakae")
        compose.tap("Set as default address")
        compose.waitFor("the default address") { customer().defaultAddress?.id == sakae }
        compose.tap("4-5-6 Umeda")
        compose.tap("Delete")
        // The whole id list must equal just the first address, so this passes only if the customer
        // had exactly these two addresses.
        compose.waitFor("the deletion") { customer().addresses.nodes.map { it.id } == listOf(sakae) }
        // Server and screen update separately, so the line's disappearance gets its own wait.
        compose.waitFor("the deleted address off the list") { !compose.shown("4-5-6 Umeda") }
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
