package app.cells

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shows a compiled-form [content] in a box, over the whole space when [fillMaxSize]. */
@Composable
fun ContentHost(content: (Composer, Int) -> Unit, fillMaxSize: Boolean) {
    Box(if (fillMaxSize) Modifier.fillMaxSize() else Modifier) { content(currentComposer, 0) }
}
