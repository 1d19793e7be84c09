/*
 * Signs a customer in, saves the token, then hosts a NavHost with two routes: the address list as
 * start and the address form for CustomAddressCreateEvent. Saving an empty form must mark the
 * missing surname. After seven fields are filled, a second save has to refetch the list: the check
 * reads the Apollo normalized cache only, so it passes once the screen's own refetch has stored
 * two addresses. The last of them must match the entered values, and the list must show the name.
 */
package job19

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.navigation2.CustomAddressCreateEvent
import app.storefront3.AccessToken
import app.storefront3.CustomerAddressQuery
import app.ui5.AccountSession
import app.ui6.AddressScreens
import app.ui6.CustomerAddressScreen
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.tap
import client.waitFor
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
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
 * Job 19 (add an address): the address list's button opens the form (ComposableDestinations 27, the first commit's
 * LocalizationScreenContent); empty required fields
 * are marked; a filled form adds the address to the list it refetches and goes back to the list, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
class AddressCreateScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theListsButtonOpensTheFormWhoseAddressTheListThenShows() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        // The sign-in uses its own ActionHandler with an unattached NavHostController; only the
        // token carries over. Saving it with AccountSession before setContent makes the session
        // available when the list first composes.
        val token = runBlocking {
            (signIn(ActionHandler(activity, NavHostController(activity), clients), "hanako@example.com", "hanako-pass1")
                .getOrThrow() as AccessToken).accessToken.also { AccountSession.save(activity, it) }
        }
        activity.setContent {
            val nav = rememberNavController()
            // remember keeps one handler across recompositions, bound to the NavController this
            // NavHost uses, so the list's button navigates within this graph.
            val handler = remember { ActionHandler(activity, nav, clients) }
            NavHost(nav, startDestination = "addresses") {
                composable("addresses") { with(handler) { CustomerAddressScreen() } }
                // The typed route matches CustomAddressCreateEvent, so the form is the destination
                // the list's button reaches here.
                composable<CustomAddressCreateEvent> { with(handler) { AddressScreens.AddressScreen() } }
            }
        }

        compose.tap("Add an address")
        compose.waitFor("国・地域: Japan")
        // The form is the first commit's LocalizationScreenContent, a lazy list: a row off the screen is scrolled to first.
        fun row(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)).let { compose.onNodeWithText(text) }
        // The first save is made with every field empty, so the form's required-field errors can
        // be checked before anything is typed.
        row("保存する").performClick()
        row("姓を入力してください").assertExists()
        // Each label's row is scrolled to and typed into in map order: surname, given name, phone,
        // postal code, prefecture, city and street.
        mapOf("姓" to "山田", "名" to "花子", "電話番号" to "0312345678", "郵便番号" to "150-0001", "都道府県" to "東京都",
            "市区町村" to "渋谷区", "番地" to "神宮前1-2-3").forEach { (label, text) -> row(label).performTextInput(text) }
        row("保存する").performClick()

        // CacheOnly issues no request and only reads what the screen's refetch left in the cache,
        // so the result is null or shorter until that refetch lands.
        val listed = { runBlocking { clients.storefrontClient.query(CustomerAddressQuery(token, CountryCode.JP, LanguageCode.JA))
            .fetchPolicy(FetchPolicy.CacheOnly).execute() }.data?.customer?.addresses?.nodes?.map { it.formatted } }
        compose.waitFor("the refetched list") { listed()?.size == 2 }
        // formatted lists the full name, the street, then city, prefecture and postal code, then
        // the country; being last means the new address was appended.
        assertEquals(listOf("山田 花子", "神宮前1-2-3", "渋谷区 東京都 150-0001", "Japan"), listed()!!.last())
        compose.waitFor("山田 花子")
        // Destroys the activity and closes the clients opened for this test.
        controller.pause().stop().destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
