package app.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The search field's fixed parts (ComposeScreenLambda kinds 4 and 11): its placeholder and icons. */
object ProductFieldParts {
    @JvmField
    val placeholder: @Composable () -> Unit = { Text("キーワードで探す") }
    @JvmField
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    /** None: the field's trailing slot is its clear button (app.composables.StateContent). */
    @JvmField
    val trailingIcon: (@Composable () -> Unit)? = null
}
