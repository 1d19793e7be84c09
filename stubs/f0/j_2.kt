// Stands for Compose's LazyItemScope (androidx.compose.foundation.lazy.LazyItemScope).
package f0

import androidx.compose.foundation.lazy.LazyItemScope

typealias j_2 = LazyItemScope
