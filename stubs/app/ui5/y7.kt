// Stands for material-icons-core's ListKt (androidx.compose.material.icons.filled.ListKt): b() = Icons.Filled.List.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

object y7 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.List

    /** [b] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = b()
}
