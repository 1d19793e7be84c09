// Stands for material-icons-core's InfoKt (androidx.compose.material.icons.filled.InfoKt): b() = Icons.Filled.Info.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object Q7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Info

    /** [b] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = b()
}
