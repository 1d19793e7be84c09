package sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The items between and after the filter groups (app.ui.screens.ScreenContentBuilder kind 8). */
object SectionPlaceholder {
    /** The line under each group. */
    val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }

    /** The space below the last group. */
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
