// Stands for material-icons-core's HomeKt (androidx.compose.material.icons.filled.HomeKt): c() = Icons.Filled.Home.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

object s7_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Home

    /** [c] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = c()
}
