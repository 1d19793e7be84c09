// Stands for material-icons-core's StarKt (androidx.compose.material.icons.filled.StarKt): a() = Icons.Filled.Star.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object d7_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Star

    /** [a] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = a()
}
