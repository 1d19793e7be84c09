// Stands for Compose's Modifier.Companion (androidx.compose.ui.Modifier): INSTANCE = the empty Modifier, as L0.n_2.a.
package ui

object ModifierRoot {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = L0.n_2.a
}
