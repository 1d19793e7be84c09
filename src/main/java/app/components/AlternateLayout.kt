package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler

/** A page block set to its alternate layout (app.navigation.ScreenContent kind 23): an empty band in the block's place. */
object AlternateLayout {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(handler: ActionHandler, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
