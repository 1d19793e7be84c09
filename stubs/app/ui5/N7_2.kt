// Stands for material-icons-core's PersonKt (androidx.compose.material.icons.filled.PersonKt): b() = Icons.Filled.Person.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object N7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Person

    /** [b] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = b()
}
