// Stands for Compose's empty Modifier (the companion androidx.compose.ui.Modifier): instance = Modifier.
package modifier

import androidx.compose.ui.Modifier

object EmptyUiModifier {
    @JvmField
    val instance: Modifier = Modifier
}
