package client

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.dictionary.compose.ShowSearchBar
import app.navigation2.SearchRoute
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import android.content.Intent
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.camera.CameraFrame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import app.ui5.AccountSession
import com.garrerex.android.components.MainActivity
import kotlinx.coroutines.runBlocking
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional
import org.junit.Assert.assertTrue
import schema.CartInput
import schema.CartLineInput

/** Whether a node with this text is shown. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Lets the screen run (up to 10 s) until the condition holds; fails naming what was waited for. */
fun ComposeTestRule.waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) { waitForIdle(); Thread.sleep(20) }
    assertTrue(what, condition())
}

fun ComposeTestRule.waitFor(text: String) = waitFor(text) { shown(text) }

/** Taps the node with this text, scrolled to first where it is below the fold (as the start command does). */
fun ComposeTestRule.tap(text: String) { waitFor(text); onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick() }

/** Logs in on the login form that is shown (its e-mail and password fields, its Log in button). */
fun ComposeTestRule.logIn(email: String, password: String) {
    waitFor("E-mail address")
    onNodeWithText("E-mail address").performTextInput(email)
    onNodeWithText("Password").performTextInput(password)
    onNode(hasText("Log in") and hasClickAction()).performClick()
}

/** From the start's home page: the My page tab's login form, where the stand-in's customer logs in. */
fun ComposeTestRule.logInOnTheMyPage() {
    tap("My page")
    logIn("hanako@example.com", "hanako-pass1")
}

/** Starts MainActivity from the launcher intent, as a user does, with the customer of [token] logged in. */
fun launchLoggedIn(token: String): ActivityScenario<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    runBlocking { AccountSession.save(app, token) }
    return ActivityScenario.launch(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
}

/** Starts MainActivity from the launcher intent, as a user does, with no customer logged in. */
fun launchLoggedOut(): ActivityScenario<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val clients = ApiClientProvider(ServerSettings.load())
    runBlocking { AccountSession.logOut(ActionHandler(app, NavHostController(app), clients)) }
    clients.close()
    return ActivityScenario.launch(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
}

/** Scrolls the screen's list to the node with this text, waiting until the list has it. */
fun ComposeTestRule.scrollTo(text: String) =
    waitFor(text) { runCatching { onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess }

/** Creates a cart of one of each variant through the app's Storefront client and saves its id as the device's cart. */
suspend fun ActionHandler.createCart(vararg variantIds: String): String {
    val lines = variantIds.map { CartLineInput(quantity = Optional.Present(1), merchandiseId = it) }
    val created = NetworkClient.execute(clients.storefrontClient, CartCreateMutation(CartInput(lines = Optional.Present(lines)), CountryCode.JP, LanguageCode.JA))
    return (created.data as CartCreatePayload).payload!!.cart!!.id.also { cartId.save(it) }
}

/** A camera frame (200 x 200 ARGB) that shows a QR code of [text]. */
fun qrFrame(text: String): CameraFrame {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
    return CameraFrame(200, 200, IntArray(200 * 200) { if (matrix[it % 200, it / 200]) 0xFF000000.toInt() else -1 })
}

/** The first commit's search page (ShowSearchBar) in an activity of its own, once its platform filters show. */
fun ComposeTestRule.showSearchPage(): ActivityController<ComponentActivity> =
    Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller ->
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "search") {
                composable("search") { with(ActionHandler(activity, nav)) { ShowSearchBar(SearchRoute(true)) } }
            }
        }
        waitFor("Price")
    }
