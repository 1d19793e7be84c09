// Stands for material-icons-core's ShoppingCartKt (androidx.compose.material.icons.filled.ShoppingCartKt): a() = Icons.Filled.ShoppingCart.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object K7_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ShoppingCart

    /** [a] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun get(): ImageVector = a()
}
