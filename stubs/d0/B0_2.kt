// Stands for Compose's RowScope (androidx.compose.foundation.layout.RowScope).
package d0

import androidx.compose.foundation.layout.RowScope

typealias B0_2 = RowScope

/** RowScope.weight(1f, fill) on [modifier]. */
fun RowScope.b(modifier: androidx.compose.ui.Modifier, fill: Boolean): androidx.compose.ui.Modifier =
    with(this) { modifier.weight(1f, fill) }
