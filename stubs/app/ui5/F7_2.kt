// Stands for Compose's ClipKt (androidx.compose.ui.draw.ClipKt): a(modifier, shape) = modifier.clip(shape).
package app.ui5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object F7_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
