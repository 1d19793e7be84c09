// Stands for Compose foundation's BorderKt (androidx.compose.foundation.BorderKt): a(modifier, width, color, shape) = border(width.dp, color, shape), the colour packed.
package app.ui6

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Z3_2 {
    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
