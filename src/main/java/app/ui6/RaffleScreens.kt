/*
 * Shows the raffle entry screen. It builds a detail request from the navigation product id and the
 * view model's current language and display settings, and loads it through rememberPagedState.
 * While shown, the back press always calls navigateBack. A Scaffold holds the bottom bar and
 * passes its padding to the body. fromHex turns a color string into a Compose Color through the
 * Android parser.
 */
package app.ui6

import android.graphics.Color as AndroidColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.navigation2.DiscountCodeAdapter2 as NavigationAction
import app.action.ActionHandler
import app.ui5.NetworkClient.query as rememberPagedState
import app.storefront3.RaffleDetailRequest
import androidx.activity.compose.BackHandler

object RaffleScreens {
    @JvmStatic
    @JvmName("RaffleEntryDoneContent")
    @Composable
    fun RaffleEntryDoneScreen(
        viewModel: ActionHandler,
        p: NavigationAction,
    ) {
        // remember keeps the flag true after the first composition, so the block below runs only
        // once per entry into composition.
        var logged by remember { mutableStateOf(value = false) }
        if (!logged) {
            logged = true
        }
        val lang = viewModel.languageHolder.currentLanguage()
        val displaySettings = viewModel.displaySettingsHolder.currentSettings()
        // The request is rebuilt on every composition from the values read just above.
        val request = RaffleDetailRequest(p.productId, lang, displaySettings)
        val content = rememberPagedState(viewModel.repository, request)

        // Enabled is fixed to true, so this handler takes every back press while the screen is
        // composed.
        BackHandler(true) { viewModel.navigateBack() }
        // The body receives the Scaffold padding so the bottom bar does not cover its content.
        Scaffold(
            bottomBar = {
                RaffleBottomBar(
                    viewModel = viewModel,
                )
            },
        ) { padding ->
            RaffleBody(
                state = content,
                viewModel = viewModel,
                contentPadding = padding,
            )
        }
    }

    fun Color.Companion.fromHex(colorString: String): Color {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names. It throws
        // IllegalArgumentException for anything else, and that exception reaches the caller.
        return Color(AndroidColor.parseColor(colorString))
    }
}
