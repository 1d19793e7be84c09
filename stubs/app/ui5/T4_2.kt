// Stands for Compose foundation's LazyGridSpanKt (androidx.compose.foundation.lazy.grid): a(lineSpan) = GridItemSpan(lineSpan).
package app.ui5

import androidx.compose.foundation.lazy.grid.GridItemSpan

object T4_2 {
    fun a(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)
}
