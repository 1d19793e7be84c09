package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Title of a page's top bar, as `app.checkout.ui2.ComposeLambda` (kind 7) shows it. */
object ScreenComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Menu") }
}
