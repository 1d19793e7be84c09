/*
 * Renders one content item as a top-aligned, horizontally centred column holding a single Text
 * with the item's display label, with a fallback when that label is null.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.format.displayLabel
import app.model.ContentItem

@Composable
fun ContentComposable(content: ContentItem) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = content.displayLabel() ?: "")
    }
}
