// Stands for material-icons-core's ExitToAppKt (androidx.compose.material.icons.filled.ExitToAppKt): b() = Icons.Filled.ExitToApp.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.ui.graphics.vector.ImageVector

object x7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.ExitToApp

    /** [b] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = b()
}
