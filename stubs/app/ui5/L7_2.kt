// Stands for material-icons-core's SearchKt (androidx.compose.material.icons.filled.SearchKt): a() = Icons.Filled.Search.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object L7_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Search

    /** [a] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = a()
}
