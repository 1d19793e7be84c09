package app.product.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The product code's button icons: [icon], the close mark of a snackbar's dismiss button (app.product.ComposableActionLambda
 * kind 1's IconButton, which clears the page's flag and dismisses the snackbar).
 */
object ButtonIcons {
    @JvmField
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }
}
