/*
 * Holds one shared button padding: 16dp on the left and right, 8dp on top and bottom.
 */
package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The shop's button insets. */
object ShopShapes {
    @JvmField
    val BUTTON = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}
