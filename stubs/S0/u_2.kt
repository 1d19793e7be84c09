// Stands for Compose's Color (androidx.compose.ui.graphics.Color): a = value.
package S0

import androidx.compose.ui.graphics.Color

typealias u_2 = Color

val Color.a: ULong get() = value
