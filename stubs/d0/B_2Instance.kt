// Stands for Compose's ColumnScopeInstance (androidx.compose.foundation.layout.ColumnScopeInstance), which the compiled
// form names as d0.B_2 (the name that stands for ColumnScope itself): c = weight(modifier, weight).
package d0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object B_2Instance {
    /** The library's ColumnScopeInstance object (internal to foundation-layout, so reached by its class name). */
    @JvmField
    val a: ColumnScope = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance")
        .getField("INSTANCE").get(null) as ColumnScope

    @JvmStatic
    fun c(modifier: Modifier, weight: Float): Modifier = with(a) { modifier.weight(weight) }
}
