// Stands for Compose's SolidColor (androidx.compose.ui.graphics.SolidColor), built from a packed colour.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun T_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
