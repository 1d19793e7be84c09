// Stands for material-icons-core's KeyboardArrowRightKt (androidx.compose.material.icons.automirrored.filled): c() = Icons.AutoMirrored.Filled.KeyboardArrowRight.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object g7_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** [c] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = c()
}
