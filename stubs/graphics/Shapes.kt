// Stands for Compose's RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt).
package graphics

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val RECTANGLE: Shape = S0.L_2.a
}
