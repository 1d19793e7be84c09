// Stands for material-icons-core's FavoriteKt (androidx.compose.material.icons.filled.FavoriteKt): c() = Icons.Filled.Favorite.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object q7_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Favorite

    /** [c] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = c()
}
