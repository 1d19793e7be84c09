// Stands for Compose foundation's ColumnScopeInstance (androidx.compose.foundation.layout, internal): weight(modifier, weight) = ColumnScope's modifier.weight(weight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.Modifier

object ColumnScopeInstance {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier =
        with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(weight) }
}
