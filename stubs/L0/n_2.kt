// Stands for Compose's Modifier.Companion (androidx.compose.ui.Modifier.Companion): a = the empty Modifier.
package L0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
