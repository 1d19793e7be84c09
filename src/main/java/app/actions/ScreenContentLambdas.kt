package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The static contents that ScreenContent hands to its buttons. */
object ScreenContentLambdas {
    /** The label of the button that opens the app's settings page (ScreenContent kind 0). */
    @JvmField
    val openSettingsContent: @Composable RowScope.() -> Unit = { Text("設定を開く") }

    /** A switch row's mark, drawn in the button that flips it (app.navigation.ScreenContent kind 1). */
    @JvmField
    val switchContent: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
}
