// Stands for Compose UI text's TextMeasurer (androidx.compose.ui.text.TextMeasurer) as a caller that measures inline reads it: its font resolver,
// density and layout direction, and its layout cache (TextLayoutCache, internal) of [cacheSize] layouts, keyed by CacheTextLayoutInput.
package app.text

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextMeasurer(
    val fontFamilyResolver: FontFamily.Resolver,
    val density: Density,
    val layoutDirection: LayoutDirection,
    cacheSize: Int,
) {
    /** The layouts measured so far; none kept when [cacheSize] is 0. */
    val textLayoutCache: TextLayoutCache? = if (cacheSize > 0) TextLayoutCache(cacheSize) else null

    class TextLayoutCache(capacity: Int) {
        val lruCache = app.collection.LruCache(capacity)
    }
}

/** The cache key of a layout: its input (text, style, constraints, density, direction, fonts). */
class CacheTextLayoutInput(val textLayoutInput: TextLayoutInput) {
    override fun equals(other: Any?): Boolean = other is CacheTextLayoutInput && other.textLayoutInput == textLayoutInput
    override fun hashCode(): Int = textLayoutInput.hashCode()
}
