package app.header

import androidx.compose.runtime.Composable

/** The title of the sheet top bar of app/product/CardLayoutLambda.java kind 2. No first-commit file gives its text; the bar shows no title. */
object HeaderTitles {
    @JvmField
    val title: @Composable () -> Unit = {}
}
