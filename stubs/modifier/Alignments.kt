// Stands for Compose's Alignment companion (androidx.compose.ui.Alignment.Companion): centerHorizontally = CenterHorizontally.
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
