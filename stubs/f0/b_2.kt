// Stands for Compose foundation's GridItemSpan (androidx.compose.foundation.lazy.grid.GridItemSpan): b_2(span) is the span boxed.
package f0

import androidx.compose.foundation.lazy.grid.GridItemSpan

fun b_2(span: GridItemSpan): GridItemSpan = span
