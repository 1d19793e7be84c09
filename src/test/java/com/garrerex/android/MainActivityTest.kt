/*
 * Drives MainActivity under Robolectric. Each test launches an activity through ActivityScenario,
 * usually with the launcher intent from launch(), and waits on compose semantics nodes or on the
 * WebViews in the window. Tests that change shared state (the login session, the platform's gate,
 * the Apollo cache) change it before launching, and the gate is reset in a finally block.
 */
package com.garrerex.android

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.ui5.AccountSession
import client.ApiClientProvider
import client.TestServers
import com.apollographql.apollo.cache.normalized.apolloStore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import server.StubServers
import client.shown
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1 and 2: MainActivity starts from the launcher on the home tab's design page; a tapped push's URL opens once; from the home page a product goes into the cart (jobs 3, 8, 9, 12, 14), a guest signs up from a heart (jobs 11, 17, 18). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * An empty rule launches nothing itself; it finds the compose content of the activities that
     * ActivityScenario starts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A null url adds no extra; otherwise the URL goes in the same extra key that the push bundle
     * uses later in this class.
     */
    private fun launch(url: String?): Intent =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .apply { if (url != null) putExtra("android_open_url", url) }

    /**
     * Collects WebViews depth first, in child order.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherStartShowsTheHomePage() {
        ActivityScenario.launch<MainActivity>(launch(null)).use {
            // The home footer tab's design page: its collection products block with the products' prices.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("￥2,900", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // A tapped product opens its page (job 3's tap, job 8's page).
            compose.onNodeWithText("リネンシャツ", substring = true).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Select options")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aProductFromTheHomePageGoesIntoTheCartWhoseNoteOpens() {
        ActivityScenario.launch<MainActivity>(launch(null)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("リネンシャツ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("リネンシャツ", substring = true).performClick()
            // The product page's button opens the variant list (job 9); a variant tapped goes into the cart and the
            // product page's snackbar opens the cart.
            compose.tap("Select options")
            compose.tap("White / S")
            compose.tap("View cart")
            compose.waitFor("小計 ¥6,900")
            // Note sits below the fold in the scrollable cart, so it is scrolled to before the
            // tap.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Note"))
            compose.tap("Note")
            compose.waitFor("ご要望・備考")
        }
    }

    @Test
    fun aPushUrlOpensInTheAppsBrowserAndIsTakenOffTheIntent() {
        val url = "http://127.0.0.1:18081/pages/sale"
        ActivityScenario.launch<MainActivity>(launch(url)).use { scenario ->
            var loaded = emptyList<String?>()
            var extra: String? = "unread"
            compose.waitUntil(10_000) {
                scenario.onActivity { activity ->
                    loaded = webViews(activity.window.decorView).map { shadowOf(it).lastLoadedUrl }
                    extra = activity.intent.getStringExtra("android_open_url")
                }
                // Waits until at least one WebView exists and every one has loaded a URL.
                loaded.isNotEmpty() && null !in loaded
            }
            // Exactly one WebView with exactly this URL: the push opened it once.
            assertEquals(listOf(url), loaded)
            // The activity has removed the extra from its own intent.
            assertNull(extra)
        }
    }

    @Test
    fun aGuestsHeartOnAProductOpensTheLoginWhoseLinksOpenTheResetAndTheSignUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Logs out first, so the app starts with a guest.
        runBlocking { AccountSession.logOut(ActionHandler(app, NavHostController(app), ApiClientProvider.shared)) }
        ActivityScenario.launch<MainActivity>(launch(null)).use {
            compose.tap("リネンシャツ")
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("お気に入り")).fetchSemanticsNodes().isNotEmpty() }
            // The heart is found by its content description and scrolled into view before the tap.
            compose.onNode(hasContentDescription("お気に入り")).performScrollTo().performClick()
            compose.waitFor("E-mail address")
            compose.tap("Forgot your password?")
            compose.waitFor("Reset your password")
            Espresso.pressBack()
            compose.waitFor("E-mail address")
            // onNode needs exactly one match, so the click action picks the Sign up button out of
            // the other nodes that show that text.
            compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
            compose.waitFor("Receive news and offers by e-mail")
            compose.onNodeWithText("Last name").performTextInput("Mori")
            compose.onNodeWithText("First name").performTextInput("Aoi")
            compose.onNodeWithText("E-mail address").performTextInput("heart@example.com")
            compose.onNodeWithText("Password").performTextInput("heart-pass1")
            compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
            // Signed up, the first commit's LoginNavigationContinuation goes home.
            compose.waitFor("the home page") { compose.shown("すべて見る") && !compose.shown("E-mail address") }
        }
        // Logs out again after the scenario closes, so later tests start as a guest.
        runBlocking { AccountSession.logOut(ActionHandler(app, NavHostController(app), ApiClientProvider.shared)) }
    }

    @Test
    fun aPushOfTheAppsOwnPageLinkOpensThatPage() {
        ActivityScenario.launch<MainActivity>(launch("garrerex://pages/DesignPage-1")).use { scenario ->
            // The design page (its products' prices), not the app's browser on a garrerex: URL.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("￥2,900", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The pause gives any WebView time to be created; the empty list then shows that none
            // opened the app's own scheme.
            Thread.sleep(1_000)
            compose.waitForIdle()
            var loaded = listOf<String?>()
            scenario.onActivity { loaded = webViews(it.window.decorView).map { view -> shadowOf(view).lastLoadedUrl } }
            assertEquals(emptyList<String?>(), loaded)
            compose.waitFor("￥2,900 on the page") { compose.onAllNodes(hasText("￥2,900", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aPushOfTheAppsOwnProductLinkTappedWhileTheAppRunsOpensTheProduct() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted so the service can post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(GarrerexFirebaseMessagingService::class.java).create().get()
        // RemoteMessage reads the "gcm.n." keys as the message's notification part; the URL
        // travels in the same extra key that launch() sets.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Restocked")
            putString("android_open_url", "garrerex://products/gid%3A%2F%2Fshopify%2FProduct%2F8001")
        }))
        // The content intent of the last posted notification is what a tap on it would start.
        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        val target = app.packageManager.resolveActivity(tapped, 0)?.activityInfo
        assertEquals(MainActivity::class.java.name, target?.name)
        // The tapped intent is started with its resolved class set explicitly, as the system would
        // start it.
        ActivityScenario.launch<MainActivity>(Intent(tapped).setClassName(app, target!!.name)).use { compose.waitFor("Select options") }
    }

    @Test
    fun theStartDuringMaintenanceShowsTheNotice() {
        // Clears the normalized cache so the start asks the platform again instead of reusing a
        // cached mode.
        runBlocking { ApiClientProvider.shared.apiClient.apolloStore.clearAll() }
        StubServers.platform!!.gate = "UNDER_MAINTENANCE"
        try {
            ActivityScenario.launch<MainActivity>(launch(null)).use { compose.waitFor("メンテナンス中") }
        } finally {
            // Resets the gate even when the wait fails, so the other tests see the normal mode.
            StubServers.platform!!.gate = null
        }
    }

    /**
     * The servers start once before any test in the class and stop after all of them.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
