package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the pages' text buttons. */
object ButtonComposables {
    /** The save button. */
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text("保存") }
}
