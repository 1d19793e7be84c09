package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The static contents that ScreenContent hands to its buttons. */
object ScreenContentLambdas {
    /** The label of the button that opens the app's settings page (ScreenContent kind 0). */
    @JvmField
    val openSettingsContent: @Composable RowScope.() -> Unit = { Text("設定を開く") }
}
