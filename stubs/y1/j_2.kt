// Stands for Compose's FontWeight (androidx.compose.ui.text.font.FontWeight): f = Medium (W500), h = Bold (W700).
package y1

import androidx.compose.ui.text.font.FontWeight

typealias j_2 = FontWeight

val FontWeight.Companion.f: FontWeight get() = Medium
val FontWeight.Companion.h: FontWeight get() = Bold
