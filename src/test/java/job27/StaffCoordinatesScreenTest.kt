package job27

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.ui5.ItemScreen
import app.ui6.ProfileContent
import client.TestServers
import client.shown
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 27 through the staff-coordinate tab (the first commit's StaffListScreens: a scene per tab, each with its own
 * navigation over RouteContent's pages): the staff list (showList), a staff member, only their coordinates, one of
 * them (SolsaNoScreen) and its product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StaffCoordinatesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aStaffMembersCoordinatesAreOnlyTheirs() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "tab") {
                composable("tab") { ItemScreen(ActionHandler(activity, nav)) }
                composable<ShowMessageEvent> { with(ActionHandler(activity, nav)) { ProfileContent(it.toRoute()) } }
            }
        }
        compose.waitFor("4件")
        compose.tap("Staff")
        // The staff list's header (the first commit's DetailContent): the count of staff shown.
        compose.waitFor("人")
        // Each cell (the first commit's LazyListItemLambda kind 0) is the staff member's REST row: Mio Ito's label.
        compose.waitFor("Garrerex Goods")
        // The sort menu's most-viewed order (setSort): Ren Kato, the most viewed, moves before Aoi Sato.
        compose.tap("新着順")
        compose.tap("人気順")
        compose.waitFor("Ren Kato first") { left("Ren Kato") < left("Aoi Sato") }
        // The scene's back arrow (StateSyncJob's flag) shows only while a page lies under the current one.
        assertFalse(backShown())
        compose.tap("Ren Kato")
        compose.waitFor("Umeda store / Store manager / 31歳")
        compose.waitFor("the back arrow") { backShown() }
        compose.tap("コーディネートを見る")
        compose.waitFor("1件")
        // Only their coordinates (RouteContent reads the filter from the route's query).
        assertFalse(compose.shown("A linen shirt for early summer."))
        // The coordinate shows the products worn by name, and one opens the product's page.
        compose.tap("Straight denim with a wool coat.")
        // Its staff member's header (the first commit's renderPlayDetail): name, label, store and height.
        compose.waitFor("176cm")
        compose.tap("Wool Coat")
        compose.waitFor("ウールコート")
        controller.destroy()
    }

    private fun backShown() = compose.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty()

    private fun left(name: String) = compose.onNodeWithText(name).getBoundsInRoot().left

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
