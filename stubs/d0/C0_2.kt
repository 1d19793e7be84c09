// Stands for Compose's RowScopeInstance (androidx.compose.foundation.layout.RowScopeInstance): a = the RowScope that Row hands its content.
package d0

import androidx.compose.foundation.layout.RowScope

object C0_2 {
    /** The library's RowScopeInstance object (internal to foundation-layout, so reached by its class name). */
    @JvmField
    val a: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance")
        .getField("INSTANCE").get(null) as RowScope
}
