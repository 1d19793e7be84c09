package job12

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.cart.SheetActionLambda
import client.ApiClientProvider
import client.ServerSettings
import client.tap
import client.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 12 (the cart): the first commit's cart sheet body (SheetActionLambda kind 0: CartSectionTitle over HideSheetAction 1)
 * closes its sheet: the close button hides the sheet state and clears the sheet's flag (PageLoadLauncher 1).
 */
@RunWith(RobolectricTestRunner::class)
class CartSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theCartSheetsCloseHidesItAndClearsItsFlag() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        val visible = mutableStateOf(true)
        activity.setContent {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState()
            if (visible.value) ModalBottomSheet(onDismissRequest = { visible.value = false }, sheetState = sheetState) {
                SheetActionLambda(handler, scope, sheetState, visible, 0)(this, currentComposer, 0)
            }
        }
        compose.waitFor("Cart")
        compose.tap("Close")
        compose.waitFor("the sheet's flag cleared") { !visible.value }
        controller.pause().stop().destroy()
        clients.close()
    }
}
