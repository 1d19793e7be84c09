// Stands for Compose UI unit's ConstraintsKt (androidx.compose.ui.unit): constraints(…) = Constraints(…) with its defaults mask, constrain(constraints, size),
// createConstraints(minWidth, maxWidth, minHeight, maxHeight), and maxAllowedForSize(size): the largest height that Constraints can hold beside a width of [size].
package app.widgets

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

object ConstraintUtils {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight): bit i of [defaults] set takes argument i's default (0 or Infinity). */
    @JvmStatic
    fun constraints(minWidth: Int, minHeight: Int, defaults: Int): Constraints = Constraints(
        minWidth = if (defaults and 1 != 0) 0 else minWidth,
        minHeight = if (defaults and 4 != 0) 0 else minHeight,
    )

    @JvmStatic
    fun constrain(constraints: Constraints, size: IntSize): IntSize = constraints.constrain(size)

    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    /** What Constraints.fitPrioritizingWidth leaves as the height for a width of [size]. */
    @JvmStatic
    fun maxAllowedForSize(size: Int): Int =
        Constraints.fitPrioritizingWidth(size, size, Constraints.Infinity - 1, Constraints.Infinity).minHeight
}
