package app.modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A border of [width] in [color] along [shape] (foundation's border). */
fun Modifier.withBorder(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)
