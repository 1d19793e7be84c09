package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings

/** Contents that several screens share. */
object CommonComposables {
    /** A form's submit button's label (app.ui.screens.ScreenContentRenderer kind 2). */
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text(CartStrings.Ok.toString()) }
}
