// Stands for material3's MenuDefaults (androidx.compose.material3.MenuDefaults): b = DropdownMenuItemContentPadding.
package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuDefaults

object C1_2 {
    @JvmField
    val b: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding
}
