// Stands for Compose foundation's LazyGridItemScope (androidx.compose.foundation.lazy.grid.LazyGridItemScope), as a lazy grid's item content receives it (f0 is the lazy grid package; a lazy list's item scope is androidx.compose.foundation.lazy.a_2).
package f0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias j_2 = LazyGridItemScope
