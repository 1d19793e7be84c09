// Stands for Compose's Arrangement (androidx.compose.foundation.layout.Arrangement): a = Start, c = Top, e = Center, g = SpaceBetween, g(space) = spacedBy(space.dp).
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    // The same members under ScreenLambda's names.
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    /** [a] under the name app.navigation.ScreenContent uses. */
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = g(space)

    // Top under ReceiptScreenLambda's name.
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
