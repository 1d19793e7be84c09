// Stands for Compose's RowScope (androidx.compose.foundation.layout.RowScope).
package d0

import androidx.compose.foundation.layout.RowScope

typealias B0_2 = RowScope
