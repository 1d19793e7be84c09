// Stands for Compose's Modifier companion (androidx.compose.ui.Modifier.Companion, the empty modifier) as the first commit's Java names it.
package app.modifier

object ModifierCompanion {
    @JvmField
    val Instance: Modifier = Modifier(androidx.compose.ui.Modifier)
}
