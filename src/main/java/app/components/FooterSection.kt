package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler

/** The foot of a bottom sheet: room for the system's navigation bar under its last button (app.navigation.ScreenContent kind 10). */
object FooterSection {
    /** Compiled form: bit 1 of [defaults] set gives [modifier] its default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(handler: ActionHandler, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Spacer((if (defaults and 2 != 0 || modifier == null) Modifier else modifier).windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
