// Stands for material3's ButtonDefaults (androidx.compose.material3.ButtonDefaults): d = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) in compiled form.
package v0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object H_2 {
    /** Colours arrive packed; a set bit i of [defaults] means argument i takes buttonColors' default (bits 2 and 3: the disabled colours). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val read: @Composable () -> ButtonColors = {
            val base = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (defaults and 1 != 0) base.containerColor else Color(containerColor.toULong()),
                contentColor = if (defaults and 2 != 0) base.contentColor else Color(contentColor.toULong()),
            )
        }
        return (read as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
