// Stands for Compose's TextDecoration companion (androidx.compose.ui.text.style.TextDecoration.Companion): c = Underline, d = LineThrough.
package E1

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline

    @JvmField
    val d: TextDecoration = TextDecoration.LineThrough
}
