package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** The empty cart page's icon (ComposeScreenLambda kind 1). */
fun AppIcons.emptyCart(): ImageVector = Icons.Outlined.ShoppingCart
