package app.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Titles and button label of the form pages' bars, as `app.checkout.ui2.ComposeLambda` (kinds 17, 20, 21) shows them. */
object FormComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Form") }
}

object FormEditComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Edit") }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Close") }
}
