package job27

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

/** Job 27 through the staff-coordinate tab: the staff list, a staff member, only their coordinates, one of them and its product. */
@RunWith(RobolectricTestRunner::class)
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
        compose.tap("スタッフ")
        compose.tap("Ren Kato")
        compose.waitFor("Umeda store / Store manager / 31歳")
        compose.tap("コーディネートを見る")
        compose.waitFor("1件")
        assertFalse(compose.shown("A linen shirt for early summer."))
        // The coordinate shows the products worn by name, and one opens the product's page.
        compose.tap("Straight denim with a wool coat.")
        // Its staff member's header (the first commit's renderPlayDetail): name, label, store and height.
        compose.waitFor("176cm")
        compose.tap("Wool Coat")
        compose.waitFor("ウールコート")
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
