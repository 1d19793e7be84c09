package app.menu

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** A menu entry's background: the selected entry's is tinted. */
@Composable
fun MenuItemSurface(selected: Boolean, content: @Composable () -> Unit) {
    Surface(
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
        content = content,
    )
}
