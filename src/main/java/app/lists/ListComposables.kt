package app.lists

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Titles of the list pages' top bars, as `app.checkout.ui2.ComposeLambda` (kinds 23, 27) shows them. */
object ListComposables {
    val topBarTitle: @Composable () -> Unit = { Text("List") }
}

object ListDetailComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Details") }
}
