// Stands for placeholder-material3's PlaceholderKt (io.github.fornewid.placeholder.material3): b(modifier, color, highlight, defaults) = modifier.placeholder(visible = true, color, highlight = highlight); bit 1 of [defaults] set means the default colour.
package app.ui5

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.material3.placeholder

object c7_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, highlight: PlaceholderHighlight?, defaults: Int): Modifier =
        modifier.placeholder(
            visible = true,
            color = if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()),
            highlight = highlight,
        )
}
