// Stands for material-icons-core's NotificationsKt (androidx.compose.material.icons.filled.NotificationsKt): b() = Icons.Filled.Notifications.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object C7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Notifications

    /** [b] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = b()
}
