package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels that app.navigation.ScreenContent hands its buttons: kind 15's outlined link button and kind 16's card button. */
object SettingsLambdas {
    @JvmField
    val outlinedContent: @Composable RowScope.() -> Unit = { Text("Open in browser") }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("View") }
}
