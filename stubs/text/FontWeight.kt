// Stands for Compose's FontWeight.Companion (androidx.compose.ui.text.font.FontWeight): BOLD = Bold.
package text

object FontWeight {
    @JvmField
    val BOLD: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
