// Stands for Compose's Modifier (androidx.compose.ui.Modifier): p0 = then.
package L0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier

fun Modifier.p0(other: Modifier): Modifier = then(other)
