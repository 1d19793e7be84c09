// Stands for Compose's Color (androidx.compose.ui.graphics.Color): a = value; on the companion b(color, alpha) = copy(alpha = alpha), and the named colours as packed values: c = Black, d = DarkGray, e = Gray, f = LightGray, g = White, h = Red, j = Transparent, k = Unspecified; Modifier.background, Modifier.border and TextStyle.copy taking a packed colour.
package S0

import androidx.compose.foundation.background as colorBackground
import androidx.compose.foundation.border as colorBorder
import androidx.compose.ui.graphics.Color

typealias u_2 = Color

val Color.a: ULong get() = value

/** copy(alpha = alpha) of the Color packed in [color], packed again. */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

val Color.Companion.c: Long get() = Black.value.toLong()
val Color.Companion.d: Long get() = DarkGray.value.toLong()
val Color.Companion.e: Long get() = Gray.value.toLong()
val Color.Companion.f: Long get() = LightGray.value.toLong()
val Color.Companion.g: Long get() = White.value.toLong()
val Color.Companion.h: Long get() = Red.value.toLong()
val Color.Companion.j: Long get() = Transparent.value.toLong()
val Color.Companion.k: Long get() = Unspecified.value.toLong()

/** [b] under the name ScreenLambda uses. */
fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = b(color, alpha)

/** TextStyle.copy with a packed colour (the compiled form's Color), as the search page's buttons take it. */
fun androidx.compose.ui.text.TextStyle.copy(color: Long): androidx.compose.ui.text.TextStyle = copy(color = Color(color.toULong()))

/** foundation's Modifier.background with a packed colour. */
fun androidx.compose.ui.Modifier.background(
    color: Long,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
): androidx.compose.ui.Modifier = colorBackground(Color(color.toULong()), shape)

/** foundation's Modifier.border with a packed colour (the image thumbnails' selected and plain borders). */
fun androidx.compose.ui.Modifier.border(
    width: androidx.compose.ui.unit.Dp,
    color: Long,
    shape: androidx.compose.ui.graphics.Shape,
): androidx.compose.ui.Modifier = colorBorder(width, Color(color.toULong()), shape)
