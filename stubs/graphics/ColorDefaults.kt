// Stands for material3's ProgressIndicatorDefaults (androidx.compose.material3.ProgressIndicatorDefaults): palette = the object, whose circular colour app.ui6.ProgressBox then reads from the theme.
package graphics

import androidx.compose.material3.ProgressIndicatorDefaults

object ColorDefaults {
    @JvmField
    val palette: ProgressIndicatorDefaults = ProgressIndicatorDefaults
}
