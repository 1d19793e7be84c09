// Stands for Compose's ColumnScope (androidx.compose.foundation.layout.ColumnScope), as a DropdownMenu's content receives it.
package d0

import androidx.compose.foundation.layout.ColumnScope

typealias B_2 = ColumnScope
