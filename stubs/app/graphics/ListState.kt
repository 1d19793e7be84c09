// Stands for Compose's RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt) as the first commit's Java names it.
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ListState {
    @JvmField
    val Instance: Shape = RectangleShape
}
