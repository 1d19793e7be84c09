// Stands for material3's SurfaceKt (androidx.compose.material3.SurfaceKt): a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) in compiled form with its defaults mask.
package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object s4_2 {
    /** A set bit i of [defaults] means argument i takes Surface's default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The changed argument is ignored here, and the Surface below is invoked with a changed
        // mask of 0. A compiled Surface call gets the caller's mask instead.
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val surface: @Composable () -> Unit = {
            val background = if (dflt(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                shape = if (dflt(1) || shape == null) RectangleShape else shape,
                color = background,
                contentColor = if (dflt(3)) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation = if (dflt(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (dflt(5)) 0.dp else shadowElevation.dp,
                border = if (dflt(6)) null else border,
                content = content as @Composable () -> Unit,
            )
        }
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}
