// Stands for material-icons-core's MenuKt (androidx.compose.material.icons.filled.MenuKt): a() = Icons.Filled.Menu.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

object G7_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Menu

    /** [a] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = a()
}
