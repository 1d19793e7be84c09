// Stands for Compose's Constraints (androidx.compose.ui.unit.Constraints) as calls on a Constraints: h = maxHeight, i = maxWidth.
package G1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun h(constraints: Constraints): Int = constraints.maxHeight

    @JvmStatic
    fun i(constraints: Constraints): Int = constraints.maxWidth
}
