// Stands for Compose UI text's TextOverflow equality over its Int values (androidx.compose.ui.text.style.TextOverflow.equals-impl0).
package app.widgets

object TextOverflows {
    @JvmStatic
    fun isSame(first: Int, second: Int): Boolean = first == second
}
