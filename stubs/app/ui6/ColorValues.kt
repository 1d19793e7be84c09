// Stands for Compose's Color in its compiled form (androidx.compose.ui.graphics.Color, a Long): pack(value) = the Color's ULong value as that Long.
package app.ui6

object ColorValues {
    @JvmStatic
    fun pack(value: ULong): Long = value.toLong()
}
