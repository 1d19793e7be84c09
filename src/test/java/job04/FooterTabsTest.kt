package job04

import app.graphql.schema.Icon
import app.graphql.schema.PageKind
import app.model.MobileAppViewerData
import app.model.GarrerexAppQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.robolectric.RobolectricTestRunner

/** Job 4: the app config (GarrerexAppQuery) through the app's platform client gives the footer tabs in order; from the start, the footer switches them and, once logged in, badges the my page tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FooterTabsTest {
    @Test
    fun theAppConfigGivesTheFooterTabsInOrder() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val result = NetworkClient.execute(clients.apiClient, GarrerexAppQuery())
        assertNull(result.exception)
        val app = (result.data as MobileAppViewerData).viewer.application.mobileApp
        val tabs = app.footerTabs.nodes
        assertEquals(listOf("Home", "Search", "Items", "Journal", "Styling", "My page"), tabs.map { it.titleEnglish })
        assertEquals(listOf(Icon.HOME, Icon.SEARCH, Icon.STAR, Icon.WEB, Icon.CUSTOM, Icon.PERSON), tabs.map { it.icon })
        assertEquals(PageKind.HOME, tabs[0].page)
        assertEquals("DesignPage-1", tabs[0].designPage?.id)
        assertEquals("gid://shopify/Collection/6003", tabs[2].collection?.shopifyAPIID)
        assertEquals(listOf("Journal", "Stores"), tabs[3].webNavigationBarItems?.nodes?.map { it.title })
        assertEquals("#FFFFFF", app.footerColor.backgroundColor)
        clients.close()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theFooterSwitchesTabsFromTheStartAndBackReturnsToTheHomePage() {
        val launcher = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("Items")
            compose.waitFor("絞り込み")
            // The web tab: a tab per page of its items.
            compose.tap("Journal")
            compose.waitFor("Stores")
            // A switch pops back to the start page, so back leaves the web tab for the home page, not the collection.
            Espresso.pressBack()
            compose.waitFor("すべて見る")
            compose.waitFor("the Home tab selected") { compose.onAllNodes(hasText("Home") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
            // The staff coordinates' tab (job 27), then the my page: a guest's login; its footer switches tabs, and so
            // does the my page's once logged in.
            compose.tap("Styling")
            compose.waitFor("Staff")
            compose.tap("My page")
            compose.waitFor("Forgot your password?")
            assertEquals(0, redPixelsOfMyPageTab(it))
            compose.tap("Items")
            compose.waitFor("絞り込み")
            compose.tap("My page")
            compose.onNodeWithText("E-mail address").performTextInput("hanako@example.com")
            compose.onNodeWithText("Password").performTextInput("hanako-pass1")
            compose.onNode(hasText("Log in") and hasClickAction()).performClick()
            compose.waitFor("890 pt")
            compose.tap("Items")
            compose.waitFor("絞り込み")
            // The my page tab's badge (RaffleSectionHelper: the customer's unread announcements), which the tab's
            // semantics leave out: its red shows on the tab once logged in, not on a guest's.
            compose.waitFor("the my page tab's badge") { redPixelsOfMyPageTab(it) > 20 }
        }
    }

    /** The red pixels (a badge's) of the my page tab, as the activity draws it. */
    private fun redPixelsOfMyPageTab(scenario: ActivityScenario<MainActivity>): Int {
        val tab = compose.onNode(hasText("My page") and hasClickAction()).fetchSemanticsNode().boundsInWindow
        var red = 0
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            for (x in tab.left.toInt() until tab.right.toInt()) for (y in tab.top.toInt() until tab.bottom.toInt()) {
                val c = bitmap.getPixel(x, y)
                if (Color.red(c) > 140 && Color.green(c) < 90 && Color.blue(c) < 90) red++
            }
        }
        return red
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
