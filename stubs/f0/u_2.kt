// Stands for Compose foundation's LazyGridItemSpanScope (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): b = maxLineSpan.
package f0

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias u_2 = LazyGridItemSpanScope

val LazyGridItemSpanScope.b: Int get() = maxLineSpan
