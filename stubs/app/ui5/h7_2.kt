// Stands for material-icons-core's BuildKt (androidx.compose.material.icons.filled.BuildKt): c() = Icons.Filled.Build.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

object h7_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Build

    /** [c] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = c()
}
