// Stands for Compose UI unit's Constraints accessors (androidx.compose.ui.unit.Constraints) as calls on a Constraints.
package app.unit

object Constraints {
    @JvmStatic fun minWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minWidth
    @JvmStatic fun maxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth
    @JvmStatic fun maxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight
    @JvmStatic fun hasBoundedWidth(constraints: androidx.compose.ui.unit.Constraints): Boolean = constraints.hasBoundedWidth
}
