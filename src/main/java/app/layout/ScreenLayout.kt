package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A page's body filling the screen; [scrollable] scrolls it as one column (a page with its own list passes false). */
@Composable
fun ScreenLayout(scrollable: Boolean, content: @Composable () -> Unit) {
    val modifier = if (scrollable) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxSize()
    Column(modifier) { content() }
}
