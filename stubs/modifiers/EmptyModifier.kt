// Stands for Compose's Modifier.Companion (androidx.compose.ui.Modifier.Companion) as Java names it: INSTANCE = the empty Modifier.
package modifiers

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier

    // The same under ReceiptScreenLambda's name.
    @JvmField
    val instance: Modifier = Modifier
}
