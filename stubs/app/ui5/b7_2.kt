// Stands for placeholder-material3's PlaceholderHighlightKt (io.github.fornewid.placeholder.material3): d(composer) = PlaceholderHighlight.shimmer().
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.material3.shimmer

object b7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(composer: Composer): PlaceholderHighlight {
        // Always the default shimmer colour and animation here; the library accepts others as
        // arguments.
        val highlight: @Composable () -> PlaceholderHighlight = { PlaceholderHighlight.shimmer() }
        return (highlight as (Composer, Int) -> PlaceholderHighlight)(composer, 0)
    }
}
