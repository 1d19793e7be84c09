// Stands for Compose foundation's FixedIntInsets (androidx.compose.foundation.layout.FixedIntInsets): M_2() = WindowInsets(0, 0, 0, 0), no insets.
package d0

import androidx.compose.foundation.layout.WindowInsets

fun M_2(): WindowInsets = WindowInsets(0, 0, 0, 0)
