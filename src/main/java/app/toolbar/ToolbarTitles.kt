package app.toolbar

import androidx.compose.runtime.Composable

/** The title of the sheet top bar of app/product/CardLayoutLambda.java kind 1. No first-commit file gives its text; the bar shows no title. */
object ToolbarTitles {
    @JvmField
    val title: @Composable () -> Unit = {}
}
