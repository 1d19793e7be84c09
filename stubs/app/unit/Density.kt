// Stands for Compose UI unit's Density (androidx.compose.ui.unit.Density): toDp(px) = the pixels in dp, as a Float.
package app.unit

import androidx.compose.ui.unit.Density

fun Density.toDp(px: Int): Float = with(this) { px.toDp().value }
