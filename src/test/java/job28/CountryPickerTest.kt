/*
 * Checks that a country chosen in the picker dialog reaches the screen beneath it through that
 * screen's saved state. The NavHost has two destinations. The form shows the "selectedCountryCode"
 * entry of its own back-stack savedStateHandle, and the picker shows the dialog. The test
 * navigates to the picker, scrolls to Japan, taps it and expects the form to read JP.
 */
package job28

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.ui5.ListIcon
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The phone number country picker (ListIcon.CountryPickerDialog): a country tapped goes back to the form with its region code. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTappedCountryReachesTheScreenBelow() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The controller is created inside composition. It is captured here so the test can
        // navigate from outside the content.
        lateinit var nav: NavHostController
        controller.get().setContent {
            val navController = rememberNavController().also { nav = it }
            val handler = ActionHandler(LocalContext.current, navController)
            NavHost(navController, startDestination = "form") {
                composable("form") { entry ->
                    val region = entry.savedStateHandle.getStateFlow("selectedCountryCode", "").collectAsState().value
                    Text("region: $region")
                }
                composable("picker") { with(handler) { ListIcon.CountryPickerDialog() } }
            }
        }
        compose.onNodeWithText("region: ").assertExists()
        // runOnIdle navigates only after the first composition has settled, once the form's text
        // has been checked.
        compose.runOnIdle { nav.navigate("picker") }
        // The scroll brings the Japan row into view inside the scrollable list before it is
        // clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Japan (+81)"))
        compose.onNodeWithText("Japan (+81)").performClick()
        compose.onNodeWithText("region: JP").assertExists()
        controller.pause().stop().destroy()
    }
}
