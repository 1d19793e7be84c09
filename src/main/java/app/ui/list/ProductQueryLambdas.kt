package app.ui.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings

/** The search condition sheet's apply button label (app.navigation.ScreenContent kind 10). */
object ProductQueryLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(CartStrings.SearchPageSearchButtonTitle.toString()) }
}
