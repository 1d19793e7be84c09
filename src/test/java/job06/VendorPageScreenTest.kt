/*
 * Shows VendorPageContent for the vendor "Garrerex Goods" as the only route of a NavHost. It waits
 * for the canvas tote to appear, then checks that the linen shirt is not shown.
 */
package job06

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.VendorArgs
import app.ui6.VendorPageContent
import client.TestServers
import client.shown
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: a vendor's page (as the dispatcher calls it) shows that vendor's products only. */
@RunWith(RobolectricTestRunner::class)
class VendorPageScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theVendorPageShowsTheVendorsProducts() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "vendor") {
                // VendorPageContent is called directly, with the current composer and 0 as its
                // last two arguments. Its ActionHandler is a fresh one built from the activity and
                // this host's controller.
                composable("vendor") { VendorPageContent(ActionHandler(activity, nav), VendorArgs("Garrerex Goods"), currentComposer, 0) }
            }
        }
        compose.waitFor("キャンバストート")
        // This runs only after the tote has appeared, so a missing shirt means the list loaded
        // without it, not that nothing has loaded yet.
        assertFalse(compose.shown("リネンシャツ"))
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
