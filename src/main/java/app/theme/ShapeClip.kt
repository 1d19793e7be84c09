package app.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The content clipped to [shape]. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)

/** [withShape] as ContentRenderer calls it. */
object ShapeModifiers {
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.withShape(shape)
}
